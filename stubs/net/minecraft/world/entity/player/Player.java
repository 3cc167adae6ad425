// Stand-in for the host (Minecraft): a player with a game mode, item cooldowns and a charging attack.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private GameType gameMode = GameType.SURVIVAL;
    protected int f_36715_;

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_143403_(GameType mode) {
        gameMode = mode;
        return true;
    }

    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return !m_7500_() && !m_5833_() && super.m_6469_(source, amount);
    }

    public float m_36333_() {
        return (float) (20.0 / m_21133_(Attributes.f_22283_));
    }

    public float m_36403_(float partialTick) {
        return Math.max(0, Math.min(1, (f_36715_ + partialTick) / m_36333_()));
    }

    public void m_36334_() {
        f_36715_ = 0;
    }

    /** A left-click on an entity: the held item may take the hit over (Forge), else a plain attack, which recharges the swing. */
    public void m_5706_(Entity target) {
        ItemStack stack = m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND);
        if (stack.m_41619_() || !stack.m_41720_().onLeftClickEntity(stack, this, target)) {
            float strength = m_36403_(0.5F);
            target.m_6469_(DamageSource.m_19344_(this), (float) m_21133_(Attributes.f_22281_) * (0.2F + strength * strength * 0.8F));
            m_36334_();
        }
    }

    /** The sweep of a wide swing is only drawn, so the stand-in does nothing. */
    public void m_36346_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_36715_++;
        cooldowns.tick();
    }
}
