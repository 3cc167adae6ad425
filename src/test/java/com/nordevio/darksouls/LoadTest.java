/*
 * Checks the whole mod after loading: the darksoulsmodn instance, the exact item list and its
 * order, and the entity types with their renderers. It also checks the four old-style tabs and the
 * two event-registered tabs under the darkersouls namespace. Every name the player can see is
 * looked up in the English lang file, so a new item, entity or tab without a lang entry fails
 * here.
 */
package com.nordevio.darksouls;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void theModLoadsItsRegistersTabsAndRenderers() throws Exception {
        assertTrue(ModLoader.loadMods().get("darksoulsmodn") instanceof DarkSoulsMod);
        // The lang file is parsed once as a JSON object, and every key check below reads it.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/darksoulsmodn/lang/en_us.json"))).getAsJsonObject();

        List<String> items = ForgeRegistries.ITEMS.getValues().stream().map(i -> ForgeRegistries.ITEMS.getKey(i).m_135815_()).toList();
        // The names are compared as a List, so both the set of items and their registry order must
        // match.
        assertEquals(List.of("nameless_king_spawn_egg", "great_belfry", "wind", "dragonslayer_swordspear", "dragonslayer_spear", "storm_curved_sword",
                "lightning", "crown_of_tempest", "nameless_king_armour", "nameless_king_pants", "golden_bracelets"), items);
        items.forEach(i -> assertTrue(lang.has("item.darksoulsmodn." + i), i));

        Minecraft client = Minecraft.m_91087_();
        // There are six entity types in all, and each must be in the mod's namespace, so no entity
        // from another namespace may be registered in this setup.
        assertEquals(6, ForgeRegistries.ENTITIES.getValues().size());
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            assertEquals("darksoulsmodn", ForgeRegistries.ENTITIES.getKey(type).m_135827_());
            assertTrue(lang.has(type.m_20675_()), type.m_20675_());
            // An instance is built in the client world only to check that the dispatcher has a
            // renderer for it.
            assertNotNull(client.m_91290_().m_114382_(type.m_20615_(client.f_91073_)));
        }

        for (String label : List.of("darksoulsentities", "darksoulsweapons", "darksoulsmagic", "darksoulsarmour")) {
            // Tabs are found by their label text, itemGroup. plus the name, and orElseThrow fails
            // the test when none matches.
            CreativeModeTab tab = CreativeModeTab.TABS.stream().filter(t -> t.m_40786_().getString().equals("itemGroup." + label)).findFirst().orElseThrow();
            assertFalse(tab.m_260957_().isEmpty(), label);
            assertTrue(lang.has("itemGroup." + label));
        }
        // The old-style tab that holds crown_of_tempest must hold exactly four items.
        assertEquals(4, tabItems(new ResourceLocation("darksoulsmodn", "crown_of_tempest")).size());
        CreativeModeTab equipment = CreativeModeTabEvent.REGISTERED.get(new ResourceLocation("darkersouls", "equipment_tab"));
        CreativeModeTab entities = CreativeModeTabEvent.REGISTERED.get(new ResourceLocation("darkersouls", "entity_tab"));
        assertEquals(8, equipment.m_260957_().size());
        // The entity tab must list the belfry before the egg, and nothing else.
        assertEquals(List.of("great_belfry", "nameless_king_spawn_egg"), entities.m_260957_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList());
        assertTrue(lang.has(equipment.m_40786_().getString()) && lang.has(entities.m_40786_().getString()));
    }

    /** The items of the old-style tab that holds the given item. */
    private static List<ItemStack> tabItems(ResourceLocation id) {
        Item item = ForgeRegistries.ITEMS.getValue(id);
        return item.m_41471_().m_260957_();
    }
}
