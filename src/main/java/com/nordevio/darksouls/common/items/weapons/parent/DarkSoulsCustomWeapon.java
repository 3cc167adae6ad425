/*
 * Base item for these weapons. It splits damage into physical, fire, magic, lightning and dark
 * parts and scales each by an optional int stored under the stack tag key DSLevel. The parts are
 * applied both as main-hand attribute modifiers and as five separate hits on left click. The
 * multiplier is 1 + 0.4 × level wherever it is used, so the attribute total, the hits and the
 * tooltip agree. The class also caps stacks at one, reports zero damage, fixes block speeds and
 * returns the IDarkSoulsUpgradable flags given to the constructor.
 */
package com.nordevio.darksouls.common.items.weapons.parent;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.mojang.blaze3d.platform.InputConstants;
import com.nordevio.darksouls.common.CustomDamageType;
import com.nordevio.darksouls.common.interfaces.IDarkSoulsUpgradable;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DarkSoulsCustomWeapon extends Item implements IDarkSoulsUpgradable{

    /**
     * attackDamage is the sum of the five parts and feeds only the attribute modifiers; the hits
     * use the parts one by one.
     */
    private final float attackDamage, attackSpeed, physicalDamage, fireDamage, lightningDamage, magicDamage, darkDamage;
    private final boolean isTit,isScale, isTwink, canBeInfused;
    /**
     * Fraction of each base value added per DSLevel; nothing in this class changes it.
     */
    private float dmgVar = 0.4f;
    /**
     * Built once for stacks without DSLevel and returned on every such call.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;


    public DarkSoulsCustomWeapon(float physicalDamageIn, float fireDamageIn, float magicDamageIn, float lightningDamageIn, float darkDamageIn, float attackSpeedIn, boolean isTit,boolean isScale, boolean isTwink, boolean canBeInfused, Properties properties) {
        super(properties);
        this.physicalDamage = physicalDamageIn;
        this.fireDamage = fireDamageIn;
        this.magicDamage = magicDamageIn;
        this.lightningDamage = lightningDamageIn;
        this.darkDamage = darkDamageIn;
        // For example, 3 physical plus 2 fire plus 0 for the rest gives 5.
        this.attackDamage = physicalDamageIn+fireDamageIn+magicDamageIn+lightningDamageIn+ darkDamageIn;
        this.attackSpeed = attackSpeedIn;
        this.isTit = isTit;
        this.isScale = isScale;
        this.isTwink = isTwink;
        this.canBeInfused = canBeInfused;

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Damage is stored minus 1 and speed minus 4: a damage of 5 becomes 4.0, and a speed of
        // 1.6 becomes -2.4.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", (double)this.attackDamage - 1, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", (double)this.attackSpeed - 4, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }



    @Override
    public int getItemStackLimit(ItemStack stack){
        return 1;
    }
    
    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        // Returns false exactly when player.m_7500_() is true.
        return !player.m_7500_();
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Fixed speeds: 15 for Blocks.f_50033_, 1.5 for the three listed materials or the
        // BlockTags.f_13035_ tag, and 1.0 for everything else.
        if (state.m_60713_(Blocks.f_50033_)) {
            return 15.0F;
        } else {
            Material material = state.m_60767_();
            return (material == Material.f_76300_ || material == Material.f_76302_ || state.m_204336_(BlockTags.f_13035_) || material == Material.f_76285_) ? 1.5F : 1.0F;
        }
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Nothing touches the stack when m_60800_ is exactly 0; otherwise m_41622_ gets 2. The
        // method returns true either way.
        if (state.m_60800_(level, pos) != 0.0F) {
            stack.m_41622_(2, entity, (user) -> {
                user.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public boolean m_8096_(BlockState state) {
        // True only for Blocks.f_50033_, the block that gets speed 15 above.
        return state.m_60713_(Blocks.f_50033_);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // m_41782_ is checked before m_41783_ is read; stacks lacking the tag or the key fall
        // through to the shared defaults.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("DSLevel")) {

            int level = stack.m_41783_().m_128451_("DSLevel");
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Rebuilt on each call from the level: attackDamage 5 at level 3 gives 5 × (1 + 1.2) −
            // 1 = 10.0, and level 0 gives the same 4.0 as the defaults.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier",
                    this.attackDamage*(1+(dmgVar*level)) - 1.0, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier",
                    (double)this.attackSpeed - 4, AttributeModifier.Operation.ADDITION));
            Multimap<Attribute, AttributeModifier> defaultModifiers = builder.build();
            // Only MAINHAND gets the scaled modifiers; other slots use what Item returns.
            return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.getAttributeModifiers(slot, stack);
        }
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.getAttributeModifiers(slot, stack);
    }

    @Override
    public boolean isTitanite() {
        return this.isTit;
    }

    @Override
    public boolean isScale() {
        return this.isScale;
    }

    @Override
    public boolean isTwinkling() {
        return this.isTwink;
    }

    public boolean canBeInfused(){
        return this.canBeInfused;
    }

    public int getDamage(ItemStack stack) {
        // Return 0, so the item doesn't get damaged
        return 0;
    }

    public boolean m_5812_(ItemStack stack) {
        // Return false, so the item has no enchantment glint
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack,Player playerIn, Entity entityIn) {
        // Every part below is multiplied by this float, so a value of 0.5 halves each hit.
        float strengthModifier = playerIn.m_36403_(0.0F);
        // The normal attack is skipped, so the swing recharges from here as it would there.
        playerIn.m_36334_();

        if (stack.m_41782_() && stack.m_41783_().m_128441_("DSLevel")) {

            int level = stack.m_41783_().m_128451_("DSLevel");

            // There are five m_6469_ calls in a fixed order: physical, dark, lightning, fire,
            // magic. f_19802_ is set to 0 between them, so each later call sees it at 0. Physical
            // 10 at level 2 with strengthModifier 0.5 deals 10 × 1.8 × 0.5 = 9.0.
            entityIn.m_6469_(DamageSource.m_19370_(playerIn), this.physicalDamage*(1+ (dmgVar*level))* strengthModifier);
            entityIn.f_19802_ = 0;
            entityIn.m_6469_(CustomDamageType.dsDirectDarkDamage(playerIn), this.darkDamage*(1+ (dmgVar*level))* strengthModifier);
            entityIn.f_19802_ = 0;
            entityIn.m_6469_(CustomDamageType.dsDirectLightningDamage(playerIn), this.lightningDamage*(1+ (dmgVar*level))* strengthModifier);
            entityIn.f_19802_ = 0;
            entityIn.m_6469_(CustomDamageType.dsDirectFireDamage(playerIn), this.fireDamage*(1+ (dmgVar*level))* strengthModifier);
            entityIn.f_19802_=0;
            entityIn.m_6469_(CustomDamageType.dsDirectMagicDamage(playerIn), this.magicDamage*(1+ (dmgVar*level))* strengthModifier);
        } else {
            // Same sequence without scaling, as if the level were 0; parts of 0 are still passed,
            // with an amount of 0.
            entityIn.m_6469_(DamageSource.m_19370_(playerIn), this.physicalDamage* strengthModifier);
            entityIn.f_19802_ = 0;
            entityIn.m_6469_(CustomDamageType.dsDirectDarkDamage(playerIn), this.darkDamage* strengthModifier);
            entityIn.f_19802_ = 0;
            entityIn.m_6469_(CustomDamageType.dsDirectLightningDamage(playerIn), this.lightningDamage* strengthModifier);
            entityIn.f_19802_ = 0;
            entityIn.m_6469_(CustomDamageType.dsDirectFireDamage(playerIn), this.fireDamage* strengthModifier);
            entityIn.f_19802_=0;
            entityIn.m_6469_(CustomDamageType.dsDirectMagicDamage(playerIn), this.magicDamage* strengthModifier);
        }
        // True for every target, whatever the hits did.
        return true;
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flag) {
        // Item's lines come first, then the level, the hint line and, while
        // InputConstants.m_84830_ reports key code 340, one line per damage part.
        super.m_7373_(stack, worldIn, tooltip, flag);
        if (stack.m_41782_() && stack.m_41783_().m_128441_("DSLevel")) {
            int level = stack.m_41783_().m_128451_("DSLevel");
            tooltip.add(new TextComponent("§7+" + level));

            tooltip.add(new TextComponent("§8§oPress shift for more information"));
            if(InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), 340) ) {
                // Math.round(x × 100) / 100 keeps two decimals: physical 7 at level 1 shows 7 ×
                // 1.4 = 9.8, and 3.333 would show as 3.33.
                tooltip.add(new TextComponent("§7" +(double)Math.round(this.physicalDamage*(1+ (dmgVar*level))*100.0)/100+" Physical Damage"));
                tooltip.add(new TextComponent("§4" +(double)Math.round(this.fireDamage*(1+ (dmgVar*level))*100.0)/100+" Fire Damage"));
                tooltip.add(new TextComponent("§b" +(double)Math.round(this.magicDamage*(1+ (dmgVar*level))*100.0)/100+" Magic Damage"));
                tooltip.add(new TextComponent("§e" +(double)Math.round(this.lightningDamage*(1+ (dmgVar*level))*100.0)/100+" Lightning Damage"));
                tooltip.add(new TextComponent("§5" +(double)Math.round(this.darkDamage*(1+ (dmgVar*level))*100.0)/100+" Dark Damage"));
            }
        }
        else{
            // Stacks without DSLevel show as +0 and list the unscaled parts.
            tooltip.add(new TextComponent("§7+0"));

            tooltip.add(new TextComponent("§8§oPress shift for more information"));

            if(InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), 340) ) {
                tooltip.add(new TextComponent("§7" +(double)Math.round(this.physicalDamage*100.0)/100+" Physical Damage"));
                tooltip.add(new TextComponent("§4" +(double)Math.round(this.fireDamage*100.0)/100+" Fire Damage"));
                tooltip.add(new TextComponent("§b" +(double)Math.round(this.magicDamage*100.0)/100+" Magic Damage"));
                tooltip.add(new TextComponent("§e" +(double)Math.round(this.lightningDamage*100.0)/100+" Lightning Damage"));
                tooltip.add(new TextComponent("§5" +(double)Math.round(this.darkDamage*100.0)/100+" Dark Damage"));
            }
        }
    }

    /**
     * Every stack of these weapons reports EPIC, whatever its level.
     */
    public Rarity m_41460_(ItemStack stack) {
            return Rarity.EPIC;
    }


}
