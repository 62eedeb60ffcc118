/*
 * Makes every armor stand loaded on the server show its arms, and moves a stand through six preset
 * poses each time a sneaking player uses it. The current pose index is kept in memory per stand
 * UUID and dropped when the stand unloads. After a reload the cycle therefore restarts at index 0,
 * and the next click applies pose 1 whatever the stand currently shows.
 */
package com.evlanex.core.handler;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.Rotations;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ArmorStand;

public class ArmorStandHandler {

    // Количество доступных поз
    private static final int POSE_COUNT = 6;

    // Хранилище текущей позы для каждой стойки (потокобезопасное)
    private static final Map<UUID, Integer> poseMap = new ConcurrentHashMap<>();

    public static void register() {
        // Показываем руки у каждой загружаемой стойки
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof ArmorStand stand) {
                // Runs on every load, so the arms are shown again even if they were hidden before.
                stand.setShowArms(true);
            }
        });

        // Смена позы: приседание + ПКМ
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // The client passes, so the server alone changes the pose once per click.
            if (world.isClientSide()) return InteractionResult.PASS;
            if (!player.isShiftKeyDown()) return InteractionResult.PASS;

            if (entity instanceof ArmorStand stand) {
                // Переключаем позу по кругу
                int current = poseMap.getOrDefault(stand.getUUID(), 0);
                int next = (current + 1) % POSE_COUNT;
                poseMap.put(stand.getUUID(), next);
                applyPose(stand, next);
                // A non-PASS result stops later entity-use listeners and the vanilla interaction,
                // so the stand's equipment is not swapped on that click.
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        });

        // Очистка карты поз когда стойка выгружается
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            if (entity instanceof ArmorStand) {
                // Fabric fires unload both when the chunk unloads and when the stand is removed,
                // so the index is forgotten in both cases.
                poseMap.remove(entity.getUUID());
            }
        });
    }

    /**
     * Применяет конкретную позу по индексу
     */
    private static void applyPose(ArmorStand stand, int index) {
        // Index must be 0 to POSE_COUNT - 1. Any other value matches no case and leaves the stand
        // unchanged. Each Rotations holds angles in degrees for the x, y and z axes.
        switch (index) {
            case 0 -> { // Стойка по умолчанию
                stand.setHeadPose(r(0, 0, 0));
                stand.setBodyPose(r(0, 0, 0));
                stand.setLeftArmPose(r(-10, 0, -10));
                stand.setRightArmPose(r(-15, 0, 10));
                stand.setLeftLegPose(r(-1, 0, -1));
                stand.setRightLegPose(r(1, 0, 1));
            }
            // Differs from pose 0 only in the right arm's x angle (-10 instead of -15) and in
            // straight legs.
            case 1 -> {
                stand.setHeadPose(r(0, 0, 0));
                stand.setBodyPose(r(0, 0, 0));
                stand.setLeftArmPose(r(-10, 0, -10));
                stand.setRightArmPose(r(-10, 0, 10));
                stand.setLeftLegPose(r(0, 0, 0));
                stand.setRightLegPose(r(0, 0, 0));
            }
            case 2 -> { // Приказ (руки вытянуты)
                stand.setHeadPose(r(0, 0, 0));
                stand.setBodyPose(r(0, 0, 0));
                stand.setLeftArmPose(r(-90, 0, -10));
                stand.setRightArmPose(r(-90, 0, 10));
                stand.setLeftLegPose(r(0, 0, 0));
                stand.setRightLegPose(r(0, 0, 0));
            }
            case 3 -> { // Приветствие
                stand.setHeadPose(r(0, 0, 0));
                stand.setBodyPose(r(0, 0, 0));
                stand.setLeftArmPose(r(-10, 0, -10));
                stand.setRightArmPose(r(-120, 0, 45));
                stand.setLeftLegPose(r(0, 0, 0));
                stand.setRightLegPose(r(0, 0, 0));
            }
            case 4 -> { // АФК / расслабленный (приседает чуть)
                // The head tilts 25 degrees and the body leans back 5, while the right leg swings
                // -15 to give a slight crouch.
                stand.setHeadPose(r(25, 0, 0));
                stand.setBodyPose(r(-5, 0, 0));
                stand.setLeftArmPose(r(-60, 0, -10));
                stand.setRightArmPose(r(-60, 0, 10));
                stand.setLeftLegPose(r(0, 0, -5));
                stand.setRightLegPose(r(-15, 0, 5));
            }
            case 5 -> { // Хоровод
                stand.setHeadPose(r(0, 15, 0));
                stand.setBodyPose(r(0, 0, 5));
                stand.setLeftArmPose(r(-60, 0, 0));
                stand.setRightArmPose(r(0, 0, -90));
                stand.setLeftLegPose(r(-10, 0, 0));
                stand.setRightLegPose(r(30, 0, 0));
            }
        }
    }

    /**
     * Builds a new Rotations on each call, so every pose setter gets its own instance.
     */
    private static Rotations r(float x, float y, float z) {
        return new Rotations(x, y, z);
    }
}
