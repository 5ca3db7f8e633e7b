package com.landavo.retrofitmock;

public final class BuildConfig {
}
