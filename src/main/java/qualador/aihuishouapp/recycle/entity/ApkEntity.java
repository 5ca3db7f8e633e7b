/*
 * Lombok data holder that carries only a package name.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * An installed package, as reported in the competitor check.
 */
@Data
public class ApkEntity {
    private String packageName;
}
