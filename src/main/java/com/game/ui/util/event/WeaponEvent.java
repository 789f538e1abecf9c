/*
 * Weapon-flow event tagged with a GameEventType, with an untyped extendInfo payload and an
 * optional PaySource. The three constructors and their matching post helpers differ only in how
 * many fields they fill, and fields left unset stay null. Subscribers filter with isMatchEvent and
 * must know extendInfo's runtime type for each event type.
 */
package com.game.ui.util.event;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.pay.PaySource;

import java.io.Serializable;

public class WeaponEvent implements Serializable {

    public GameEventType gameEventType;
    /**
     * Any object may be stored here, so subscribers need to check its type before casting.
     */
    public Object extendInfo;
    /**
     * Set only by the three-argument constructor, and null otherwise.
     */
    public PaySource paySource;

    public WeaponEvent(GameEventType gameEventType) {
        this.gameEventType = gameEventType;
    }

    public WeaponEvent(GameEventType gameEventType, Object extendInfo) {
        this.gameEventType = gameEventType;
        this.extendInfo = extendInfo;
    }

    public WeaponEvent(GameEventType gameEventType, Object extendInfo, PaySource paySource) {
        this.gameEventType = gameEventType;
        this.extendInfo = extendInfo;
        this.paySource = paySource;
    }

    public static void postWeaponEvent(GameEventType gameEventType) {
        WeaponEvent weaponEvent = new WeaponEvent(gameEventType);
        EventBusManager.post(weaponEvent);
    }

    public static void postWeaponEvent(GameEventType gameEventType, Object extendInfo) {
        WeaponEvent weaponEvent = new WeaponEvent(gameEventType, extendInfo);
        EventBusManager.post(weaponEvent);
    }

    public static void postWeaponEvent(GameEventType gameEventType, Object extendInfo, PaySource paySource) {
        WeaponEvent weaponEvent = new WeaponEvent(gameEventType, extendInfo, paySource);
        EventBusManager.post(weaponEvent);
    }

    /**
     * Identity comparison is enough for enum constants.
     */
    public boolean isMatchEvent(GameEventType gameEventType) {
        return this.gameEventType == gameEventType;
    }

}
