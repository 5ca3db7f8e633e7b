package com.qualador.ahslib.entity;

public class Event<T> {
}
