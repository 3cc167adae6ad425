/*
 * Defines a GeckoLib-animated, single-stack item that fires a LightningProjectileEntity. m_7203_
 * passes the hand to m_6672_ on the player, with the SPEAR use animation and a use length of
 * 10000. When m_5551_ is called, it plays a sound, spawns the projectile in front of and above the
 * user, and for a Player calls m_41524_ with the item and 15. Rendering goes through
 * LightningGeoRenderer, driven by the one looping animation that the controller sets.
 */
package com.nordevio.darksouls.common.items.magic;

import com.nordevio.darksouls.client.render.items.lightning.LightningGeoRenderer;
import com.nordevio.darksouls.common.entities.projectiles.LightningProjectileEntity;
import com.nordevio.darksouls.core.init.ProjectileInit;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class LightningItem extends Item implements IAnimatable {
        public static final String CONTROLLER = "controller";
        /**
         * Returned by getFactory; GeckoLib keeps this item's animation state in it.
         */
        protected AnimationFactory factory = new AnimationFactory(this);

        public LightningItem(Properties props) {
            super(props);
        }


        /**
         * Sets the looping animation.lightning.new on every call and returns CONTINUE, so the item
         * plays that one clip without stopping.
         */
        private <P extends Item & IAnimatable> PlayState predicate(AnimationEvent<P> event) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lightning.new", true));
            return PlayState.CONTINUE;
        }

        @Override
        public int getMaxStackSize(ItemStack stack) {
            return 1;
        }
        /**
         * Reports zero damage for any stack, whatever is stored on it.
         */
        @Override
        public int getDamage(ItemStack stack) {
            return 0;
        }
        @Override
        public void registerControllers(final AnimationData data) {
            // The third argument, 1, is the transition length in ticks.
            data.addAnimationController(new AnimationController(this, CONTROLLER, 1, this::predicate));
        }
        @Override
        public AnimationFactory getFactory() {
            return factory;
        }


        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand handIn) {
            playerIn.m_6672_(handIn);
            return super.m_7203_(level, playerIn, handIn);
        }

        @Override
        public UseAnim m_6164_(ItemStack pStack) {
            return UseAnim.SPEAR;
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            super.initializeClient(consumer);
            // Each initializeClient call creates one LightningGeoRenderer, and this extension
            // returns it on every request.
            consumer.accept(new IClientItemExtensions() {
                private final BlockEntityWithoutLevelRenderer renderer = new LightningGeoRenderer();
                @Override
                public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                    return this.renderer;
                }
            });
        }

        @Override
        public void m_5551_(ItemStack stackIn, Level worldIn, LivingEntity playerIn, int timeLeft) {
            Vec3 pos = playerIn.m_20182_();
            Vec3 aim = playerIn.m_20154_();
            playerIn.m_5496_(SoundEvents.f_12089_,0.5f,3f);
            LightningProjectileEntity bullet = new LightningProjectileEntity(ProjectileInit.LIGHTNING.get(),worldIn,playerIn);
            bullet.m_5602_(playerIn);
            bullet.setBaseDamage(7f);
            bullet.setMaxLifeTime(70);
            // The spawn point is the position plus the look vector, raised 2 on y: at (10, 64, 10)
            // looking along +z (0, 0, 1), the projectile starts at (10, 66, 11).
            bullet.m_6034_(pos.f_82479_+aim.f_82479_,pos.f_82480_+aim.f_82480_+2,pos.f_82481_+aim.f_82481_);
            // Motion is half the aim vector, so that same look gives (0, 0, 0.5).
            bullet.f_36813_ = (aim.f_82479_ * 0.5);
            bullet.f_36814_ = (aim.f_82480_ * 0.5);
            bullet.f_36815_ = (aim.f_82481_ * 0.5);
            worldIn.m_7967_(bullet);
            // Only Player users get the m_41524_ call with the item and 15; other LivingEntity
            // users skip it.
            if (playerIn instanceof Player) {
                ((Player) playerIn).m_36335_().m_41524_(stackIn.m_41720_(), 15);
            }
            super.m_5551_(stackIn, worldIn, playerIn, timeLeft);
        }

        @Override
        public int m_8105_(ItemStack pStack) {
            return 10000;
        }
}
