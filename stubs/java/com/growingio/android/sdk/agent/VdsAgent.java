// Stand-in for GrowingIO's older VdsAgent hook class: the same hooks as autoburry.VdsAgent.
package com.growingio.android.sdk.agent;

public class VdsAgent extends com.growingio.android.sdk.autoburry.VdsAgent {
}
