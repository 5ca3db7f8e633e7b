package com.qualador.commonlibrary.base;

/**
 * The data side of a screen contract: the requests a screen's view model makes.
 */
public abstract class BaseModel {
}
