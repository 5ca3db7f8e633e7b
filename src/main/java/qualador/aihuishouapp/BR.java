/*
 * Holds data binding property ids, of which only _all is defined; the mappers turn 0 back into
 * this name.
 */
package qualador.aihuishouapp;

/**
 * Ids of the bindable properties; 0 stands for every property of an observable at once.
 */
public class BR {
  public static final int _all = 0;
}
