/*
 * Lombok generates accessors, equals, hashCode, toString and both constructors; BridgeNativeModule
 * fills one from a JSON map.
 */
package com.qualador.ahslib.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A message between the React Native page and the app: what happened (code) and its payload.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Event<T> {
    private int code;
    private T data;
}
