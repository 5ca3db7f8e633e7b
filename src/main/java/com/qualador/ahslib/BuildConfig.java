package com.qualador.ahslib;

public final class BuildConfig {

}
