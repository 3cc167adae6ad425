// The example: does the host's part (Forge loading the mod, a client, a flat server world with a player) and no more.
package example;

import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;
import com.nordevio.darksouls.core.init.ItemInit;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Instance fields are not used here: everything runs in main, top to bottom.
 */
public class Example {
    public static void main(String[] args) {
        // Loading runs first, so the registries and the tab list read below already hold the mod's
        // entries. The printed set is the key set of the returned map.
        System.out.println("Loaded mods: " + ModLoader.loadMods().keySet());
        System.out.println("Items:");
        for (Item item : ForgeRegistries.ITEMS.getValues()) System.out.println("  " + ForgeRegistries.ITEMS.getKey(item));
        System.out.println("Entity types and their renderers:");
        Minecraft client = Minecraft.m_91087_();
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            // One instance of each type is built in the client's world only to ask the dispatcher
            // which renderer draws it; the simple name of that renderer's class is printed.
            Entity entity = type.m_20615_(client.f_91073_);
            System.out.println("  " + ForgeRegistries.ENTITIES.getKey(type) + " -> " + client.m_91290_().m_114382_(entity).getClass().getSimpleName());
        }
        System.out.println("Creative tabs:");
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            System.out.println("  " + tab.m_40786_().getString() + " (icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_()) + ")");
            // Each tab's stacks are printed under it by the registry key of their item.
            for (ItemStack stack : tab.m_260957_()) System.out.println("    " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        // The bell stack goes into the main hand before it is used, and m_5810_ on the player
        // follows the use. SummoningTest expects a single bell used this way in survival to leave
        // a count of 0.
        ItemStack bell = new ItemStack(ItemInit.GREAT_BELFRY.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bell);
        bell.m_41682_(level, player, InteractionHand.MAIN_HAND);
        player.m_5810_();
        System.out.println("The Great Belfry tolls; bells left: " + bell.m_41613_());
        // Ticks at most 200 times. SummoningTest shows the summoning marker turning into the king
        // on the 61st tick after release, so the loop normally returns early with that tick's
        // number.
        for (int tick = 1; tick <= 200; tick++) {
            level.tick();
            for (Entity e : level.entities()) {
                if (e instanceof NamelessKingEntity king) {
                    System.out.printf("Tick %d: the Nameless King stands at (%.2f, %.2f, %.2f)%n", tick, king.m_20185_(), king.m_20186_(), king.m_20189_());
                    // Returning here skips the message below.
                    return;
                }
            }
        }
        System.out.println("The Nameless King did not come.");
    }
}
