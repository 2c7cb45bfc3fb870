// Stand-in for Unity's UnityPlayer, the host: prints each message and keeps the last for tests.
package com.unity3d.player;

public final class UnityPlayer {
    public static String[] last;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        last = new String[] {gameObject, method, message};
        System.out.println("UnitySendMessage " + gameObject + "." + method + "(\"" + message + "\")");
    }
}
