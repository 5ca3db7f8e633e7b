package com.qualador.ahslib.entity;

public class RouteConfig {
}
