/*
 * Plain Lombok data holder with accessors, equality, an empty constructor and an all-fields
 * constructor; the fields carry no checks.
 */
package com.qualador.ahslib.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A route the React Native pages may open by name: its app url and whether it needs a signed-in user.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RouteConfig {
    private String name;
    private String url;
    private boolean needLogin;
}
