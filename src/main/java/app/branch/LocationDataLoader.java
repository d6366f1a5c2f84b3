/*
 * Coroutine body that turns a LocationDataModel into a list of location items and enriches it from
 * the repository. It adds preferred-location marks, locale formatting, context-based values and,
 * when a position is known, distances. It finishes in one pass without suspending and returns the
 * list itself.
 */
package app.branch;

import barcode.LocationItemsUtils;
import app.barcode.internal.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import location.LocationFormatter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.location.Location;

import com.selsanex.core.datamodels.LocationDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationDataModel dataList;
    public final ItemRepository repository;

    public LocationDataLoader(LocationDataModel locationDataModel, ItemRepository itemRepository, Continuation continuation) {
        super(2, continuation);
        this.dataList = locationDataModel;
        this.repository = itemRepository;
    }

    /**
     * Each run gets a fresh copy bound to its own continuation, sharing only the model and
     * repository references.
     */
    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationDataLoader(this.dataList, this.repository, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((LocationDataLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value with throwIfFailure before mapping starts.
        ResultUtils.throwIfFailure(result);
        ArrayList mapToData = this.dataList.mapToData();
        ItemRepository itemRepository = this.repository;
        // A missing repository locale falls back to the device default, so the checkNotNull below
        // cannot fail.
        Locale locale = itemRepository.localeSource.getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Missing preferred ids become an empty list, so applyPreferred always gets a list.
        List<String> preferredIds = itemRepository.preferenceStorage.getPreferredIds();
        if (preferredIds == null) {
            preferredIds = EmptyList.INSTANCE;
        }
        LocationFormatter.applyPreferred(mapToData, preferredIds, this.repository);
        Intrinsics.checkNotNull(locale);
        LocationFormatter.applyLocale(mapToData, locale, this.repository);
        LocationItemsUtils.applyContext(mapToData, this.repository.context, this.repository);
        // Distance is filled in only when sections holds a Location; with none, items keep
        // whatever the earlier steps set.
        Location location = (Location) this.repository.sections.getValue();
        if (location != null) {
            LocationFormatter.applyDistance(mapToData, location, locale, this.repository);
        }
        return mapToData;
    }
}
