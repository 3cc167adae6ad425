/*
 * Scales direction vectors to unit length, either in the horizontal plane only or in 3D from one
 * point towards another.
 */
package com.nordevio.darksouls.core.helpers;

import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MathHelpers {

	/**
	 * Divides x and z by their own length. For example (0.48, 0.6, 0.64) gives (0.6, 0.8), the
	 * same as (0.6, 0, 0.8).
	 */
	public static Vec2 HorizontalAimVector(Vec3 aim){
		// Zero x and z give 0/0, so both components come out NaN.
		return new Vec2(
				(float) (aim.f_82479_ / Math.hypot(aim.f_82479_, aim.f_82481_)),
				(float) (aim.f_82481_ / Math.hypot(aim.f_82479_, aim.f_82481_)));
	}

	/**
	 * From pos (0,0,0) to (3,0,4), d is 5 and the result is (0.6, 0, 0.8); equal points make d
	 * zero and every component NaN.
	 */
	public static Vec3 AimVector(Vec3 pos, Vec3 targetPos){
		double d = Math.sqrt(
				(targetPos.f_82479_ - pos.f_82479_)*(targetPos.f_82479_ - pos.f_82479_) +
				(targetPos.f_82481_ - pos.f_82481_)*(targetPos.f_82481_ - pos.f_82481_) +
				(targetPos.f_82480_ - pos.f_82480_)*(targetPos.f_82480_ - pos.f_82480_));
		
		return new Vec3(
				(targetPos.f_82479_ - pos.f_82479_)/d,
				(targetPos.f_82480_ - pos.f_82480_)/d,
				(targetPos.f_82481_ - pos.f_82481_)/d);
	}

}
