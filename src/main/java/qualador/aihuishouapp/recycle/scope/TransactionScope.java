/*
 * Runtime-retained javax.inject scope annotation; an injector keeps one instance per scoped
 * component.
 */
package qualador.aihuishouapp.recycle.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TransactionScope {
}
