// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.cow.*;
import net.minecraft.world.entity.animal.sheep.*;
import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.monster.zombie.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.entity.projectile.arrow.*;
import net.minecraft.world.entity.projectile.throwableitemprojectile.*;

public class EntityTypes {
    /**
     * Each type here pairs only a name, a constructor and attributes; the game's types also carry
     * size, category and tracking settings.
     */
    public static final EntityType<ThrownEnderpearl> ENDER_PEARL = new EntityType<>("ender_pearl", ThrownEnderpearl::new, null);
    public static final EntityType<ThrownTrident> TRIDENT = new EntityType<>("trident", ThrownTrident::new, null);
    public static final EntityType<Snowball> SNOWBALL = new EntityType<>("snowball", Snowball::new, null);
    public static final EntityType<ItemFrame> ITEM_FRAME = new EntityType<>("item_frame", ItemFrame::new, null);
    public static final EntityType<ArmorStand> ARMOR_STAND = new EntityType<>("armor_stand", ArmorStand::new, LivingEntity::createLivingAttributes);
    public static final EntityType<Cow> COW = new EntityType<>("cow", Cow::new, Mob::createMobAttributes);
    public static final EntityType<Sheep> SHEEP = new EntityType<>("sheep", Sheep::new, Mob::createMobAttributes);
    public static final EntityType<Drowned> DROWNED = new EntityType<>("drowned", Drowned::new, Mob::createMobAttributes);
    public static final EntityType<WitherBoss> WITHER = new EntityType<>("wither", WitherBoss::new, WitherBoss::createAttributes);
}
