/*
 * Creates HomeModel instances for injection. get() calls createInstance(), which constructs a
 * HomeModel and then passes it to the members injector to set its service fields.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeModel_Factory
        implements Factory {
    private static final boolean assertionsDisabled;
    private final MembersInjector<HomeModel> membersInjector;

    static {
        assertionsDisabled = true;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public HomeModel_Factory(MembersInjector<HomeModel> membersInjector) {
        // assertionsDisabled is fixed to true in the static block, so this null check never
        // throws.
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
    }

    public HomeModel createInstance() {
        // The HomeModel constructor already injects through the application component. The
        // injector's assignments here run afterwards, so its values are the ones that remain.
        return MembersInjectors.injectMembers(this.membersInjector, new HomeModel());
    }

    public static Factory<HomeModel> create(MembersInjector<HomeModel> membersInjector) {
        return new HomeModel_Factory(membersInjector);
    }
}
