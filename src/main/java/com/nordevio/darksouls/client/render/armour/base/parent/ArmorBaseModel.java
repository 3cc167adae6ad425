package com.nordevio.darksouls.client.render.armour.base.parent;

/**
 * Abstract with no members, so subclasses inherit only the type.
 */
public abstract class ArmorBaseModel {
}
