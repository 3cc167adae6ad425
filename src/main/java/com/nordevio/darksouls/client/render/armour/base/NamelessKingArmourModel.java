package com.nordevio.darksouls.client.render.armour.base;

/**
 * Declares no fields or methods, so it carries no state or behaviour.
 */
public class NamelessKingArmourModel
{
}
