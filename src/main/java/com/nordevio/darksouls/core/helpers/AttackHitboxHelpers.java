/*
 * Hits living entities in a fan-shaped area: it samples points by distance, angle and height from
 * pos, turned to the attacker's horizontal facing, and calls the attacker's m_7327_ on each other
 * living entity in a box around each point.
 */
package com.nordevio.darksouls.core.helpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AttackHitboxHelpers {
    /**
     * Spacing of samples along the radius and the height, and the half-width of every scan box.
     */
    private static final double step = 0.6f;
    /**
     * Angular spacing between rays, 15 degrees.
     */
    private static final double angleVar = Math.PI/12;


    public static void LargeAttack(PathfinderMob entityIn, Vec3 pos,
                                   double radius, double angleFirst, double angleLast, double hInf, double hSup){

        List<LivingEntity> entities;

        Vec2 aim = MathHelpers.HorizontalAimVector(entityIn.m_20154_());
        Level worldIn = entityIn.f_19853_;

        // i runs while i*step is at most radius; radius 2 gives distances of about 0, 0.6, 1.2 and
        // 1.8, so the first point of every ray sits at pos itself.
        for(int i = 0; i <= (radius/step); i++){
            // Rays step by angleVar from angleFirst without passing angleLast; if angleLast is
            // below angleFirst no ray is sampled and nothing is hit.
            for(int j = 0; j <= (angleLast - angleFirst)/(angleVar); j++){
                double angle = angleFirst + angleVar*j;


                // Rotates the unit facing by angle and scales it by i*step; angle 0 points
                // straight along the facing.
                double x = pos.f_82479_ + i*step*(aim.f_82470_ * Math.cos(angle) - aim.f_82471_ * Math.sin(angle));
                double z = pos.f_82481_ + i*step*(aim.f_82471_ * Math.cos(angle) + aim.f_82470_ * Math.sin(angle));

                for(int k = 0; k <= (hSup - hInf)/step; k++){
                    double y = pos.f_82480_ + hInf + k * step;

                    // The box spans step each way horizontally, 4 below and 2 above the sample
                    // height.
                    AABB scanAbove = new AABB(x - step, y - 4, z - step, x + step, y + 2, z + step);

                    entities = new ArrayList<>(worldIn.m_45976_(LivingEntity.class, scanAbove));

                    if(!entities.isEmpty()){
                        for(int n = 0; n < entities.size(); n++){
                            LivingEntity target = entities.get(n);

                            if(target != entityIn) {
                                entityIn.m_7327_(target);
                            }
                        }
                    }
                }

            }
        }


    }

}
