/*
 * Checks user ids against hard-coded id lists. The static block builds three nested sets, base
 * inside extended inside all, so a base user also passes the extended and all checks. The first
 * three methods test the current user's id from MeService.
 */
package com.lanvalix.constants;

import com.lanvalix.model.service.MeService;

import java.util.HashSet;

public class UidWhitelist {
    private static HashSet<Long> allUids = new HashSet<>();
    private static HashSet<Long> extendedUids = new HashSet<>();
    private static HashSet<Long> baseUids = new HashSet<>();

    static {
        // Order matters: each wider set copies the narrower one before adding its own id.
        baseUids.add(638321781731860481L);
        extendedUids.addAll(baseUids);
        extendedUids.add(402330568465203201L);
        allUids.addAll(extendedUids);
        allUids.add(3815928615616L);
    }

    public static boolean isAllUidUser() {
        return allUids.contains(MeService.getMeUid());
    }

    public static boolean isExtendedUidUser() {
        return extendedUids.contains(MeService.getMeUid());
    }

    public static boolean isBaseUidUser() {return baseUids.contains(MeService.getMeUid());}

    /**
     * Each of these four ids is also in the isFeaturedUid list.
     */
    public static boolean isPremiumUid(long uid) {
        return 696074827412643841L == uid
                || 696076740749271041L == uid
                || 696074812436357121L == uid
                || 696076760237056001L == uid;
    }

    public static boolean isFeaturedUid(long uid) {
        return 696074812436357121L == uid
                || 695344239907020801L == uid
                || 696074827412643841L == uid
                || 696076760237056001L == uid
                || 695564187898060801L == uid
                || 696076740749271041L == uid;
    }

}
