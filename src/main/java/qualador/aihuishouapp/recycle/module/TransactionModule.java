/*
 * Supplies the one TransactionEntity handed to the constructor to everything in the
 * TransactionScope component. provideTransaction returns that same object every time, so all users
 * in the scope share one instance.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.scope.TransactionScope;

import dagger.Provides;

/**
 * Holds the order being put together in one recycle flow; a new flow hands it an empty one, a
 * restored one the entity saved with the activity.
 */
@dagger.Module
public class TransactionModule {

    private final TransactionEntity transaction;

    public TransactionModule(TransactionEntity transaction) {
        this.transaction = transaction;
    }

    @TransactionScope
    @Provides
    public TransactionEntity provideTransaction() {
        return transaction;
    }
}
