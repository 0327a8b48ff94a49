/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity and adds nothing.
 */
package com.draderel.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
