// Stand-in for the host (Minecraft): a creative tab, built the old way (label, listing items placed in it) or by a builder.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTab {
    /** Every tab built, in order. */
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    private final Component displayName;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator displayItems;

    public CreativeModeTab(String label) {
        this(Component.m_237115_("itemGroup." + label), null, null);
    }

    private CreativeModeTab(Component displayName, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
        this.displayName = displayName;
        this.icon = icon;
        this.displayItems = displayItems;
        TABS.add(this);
    }

    public ItemStack m_6976_() {
        return icon.get();
    }

    /**
     * This builds the icon anew on every call, while the host builds it once and caches it.
     */
    public ItemStack m_40787_() {
        return m_6976_();
    }

    public Component m_40786_() {
        return displayName;
    }

    /** The items the tab shows: from its builder's generator, else every registered item placed in it. */
    public List<ItemStack> m_260957_() {
        List<ItemStack> items = new ArrayList<>();
        // The generator gets null feature flags and no permissions, and a duplicate item is simply
        // added again, where the host throws on a duplicate tab entry.
        if (displayItems != null) displayItems.m_257865_(null, item -> items.add(new ItemStack(item)), false);
        else for (Item item : ForgeRegistries.ITEMS.getValues()) if (item.m_41471_() == this) items.add(new ItemStack(item));
        return items;
    }

    public static Builder builder() {
        return new Builder();
    }

    @FunctionalInterface
    public interface Output {
        void m_246326_(ItemLike item);
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(Object featureFlags, Output output, boolean hasPermissions);
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator displayItems;

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItems = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(title, icon, displayItems);
        }
    }
}
