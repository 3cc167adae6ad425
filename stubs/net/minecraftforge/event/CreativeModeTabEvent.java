// Stand-in for the host (Forge): posted on the mod bus to build the mod's creative tabs.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
    /** The tabs built through this event, by id. */
    public static final Map<ResourceLocation, CreativeModeTab> REGISTERED = new LinkedHashMap<>();

    public static class Register extends CreativeModeTabEvent {
        public CreativeModeTab registerCreativeModeTab(ResourceLocation id, Consumer<CreativeModeTab.Builder> configurator) {
            CreativeModeTab.Builder builder = CreativeModeTab.builder();
            configurator.accept(builder);
            CreativeModeTab tab = builder.m_257652_();
            REGISTERED.put(id, tab);
            return tab;
        }
    }
}
