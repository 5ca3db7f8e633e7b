/*
 * Declares only an empty nested permission class, with no permission constants.
 */
package qualador.aihuishouapp;

public final class Manifest {
    public static final class permission {
    }
}
