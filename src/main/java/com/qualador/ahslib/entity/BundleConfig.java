package com.qualador.ahslib.entity;

public class BundleConfig {
}
