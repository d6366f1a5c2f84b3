/*
 * A coroutine body that clears the card repository of a LogoutUtility, depending on a feature flag
 * and stored consortium settings. create builds a fresh lambda for the same owner, invoke builds
 * one and runs its body at once, and invokeSuspend does the work without suspending.
 */
package app.core;

import app.barcode.internal.ResultUtils;
import kotlin.jvm.functions.Function2;
import app.localization.FeatureFlag;
import repository.CardRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ParentLibraryInformation;

public final class OwnerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoutUtility owner;

    public OwnerSuspendLambda(LogoutUtility baseClass, final Continuation continuation) {
        super(2, continuation);
        this.owner = baseClass;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new OwnerSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        OwnerSuspendLambda lambda = (OwnerSuspendLambda) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its return value ignored, so invoke always returns
        // Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        LogoutUtility owner = this.owner;
        // Without multiple accounts, the cards are always cleared. With them, cards are cleared
        // only when the stored parent consortium's getCanSwitch is exactly FALSE. Null parent
        // data, a null consortium, or a null or TRUE flag keeps the cards.
        if (owner.featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS)) {
            ParentLibraryInformation parentLibraryInformation = owner.sharedPreferenceStorage.getParentConsortiumInformation2();
            Consortium consortium;
            boolean cannotSwitch;
            if (parentLibraryInformation != null && (consortium = parentLibraryInformation.getConsortium()) != null) {
                cannotSwitch = Intrinsics.areEqual(consortium.getCanSwitch(), Boolean.FALSE);
            } else {
                cannotSwitch = false;
            }
            // In both branches, cardsStorage must be a CardRepository, or the cast throws
            // ClassCastException.
            if (cannotSwitch) {
                ((CardRepository) owner.cardsStorage).clear();
            }
        } else {
            ((CardRepository) owner.cardsStorage).clear();
        }
        return Unit.INSTANCE;
    }
}
