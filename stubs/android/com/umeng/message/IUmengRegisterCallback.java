/*
 * Stand-in for the Umeng push SDK (com.umeng.message, its old API), compiled into the app in place
 * of the library, which no registry here serves. Only the members the app calls; no push server is
 * reached: registration hands out a device token made on this machine.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String registrationId);
}
