/*
 * Groups three unrelated sets of static helpers. getDynamiteClassLoader finds or starts a parked
 * "GmsDynamite" thread in a "dynamiteLoader" thread group and caches that thread's context class
 * loader in static fields. createAccessor and createFieldAccessor turn a reflected property into a
 * Caller. They choose among Kotlin getter/setter signatures, Java fields, Java methods and mapped
 * signatures, and share getBoundReceiver and isNotNullType to set up bound and setter callers. The
 * date helpers pass text through parseDate and then formatDate with locale-bound patterns, and
 * parseDate rethrows any failure unchecked through rethrow.
 */
package app.dynamite;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import reflecterrors.ReflectionInternalError;

import utils.CallerUtils;
import app.barcode.internal.MessageUtils;
import app.barcode.internal.ViewUtils;

import app.support2.StringCaseUtils;

import android.os.Looper;
import android.util.Log;

import reflection.AnnotationNames;
import reflection.DeclarationContainer;
import reflection.FunctionSignature;
import reflection.JavaFieldSignature;
import reflection.JavaMethodSignature;
import reflection.KotlinPropertySignature;
import reflection.MappedPropertySignature;
import reflection.PropertyAccessor;
import reflection.ReflectedProperty;
import reflection.SignatureMapper;

import callers.BoundFieldGetter;
import callers.BoundFieldSetter;
import callers.BoundInstanceCaller;
import callers.BoundJvmStaticCaller;
import callers.BoundJvmStaticFieldGetter;
import callers.BoundJvmStaticFieldSetter;
import callers.BoundStaticCaller;
import callers.BoundUnboxCaller;
import callers.Caller;
import callers.FieldCaller;
import callers.FieldGetter;
import callers.FieldSetter;
import callers.MethodCaller;
import callers.ThrowingCaller;
import callers.UnboxCaller;

import classids.ClassIdentifier;

import descriptors.ClassKind;
import descriptors.DeclarationDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.Visibilities;

import deserialized.DeserializedProperty;

import jvmprotos.JvmProtoUtils;
import jvmprotos.MemberSignature;

import nametables.StringTable;

import protos.MethodSignatureProto;
import protos.PropertySignatureProto;

import resolution.DescriptorUtils;
import resolution.InlineClassUtils;

import signatures.PropertySignature;

import types.TypeUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter {

    /**
     * Cached loader thread; once it is set, later calls skip the thread-group enumeration.
     */
    public static Thread loaderThread;
    /**
     * Cached result; while it is null, each call tries again to read the thread's context class
     * loader.
     */
    public static ClassLoader classLoader;

    /**
     * Synchronized on the class, so one caller at a time reads and writes the static fields.
     * Returns null when the main thread has no group, enumeration is refused, or the thread's
     * context loader is null. A newly started thread gets a null context loader, so a non-null
     * result needs that loader to have been set elsewhere.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (classLoader == null) {
            Thread dynamiteLoaderThread = loaderThread;
            ClassLoader loader = null;
            if (dynamiteLoaderThread == null) {
                // Look up, or create, the "dynamiteLoader" thread group under the main thread's group.
                ThreadGroup originalThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (originalThreadGroup != null) {
                    // Locks Void.class, a process-wide monitor, so other code that locks it can't
                    // search for or create the group and thread while this block runs.
                    synchronized (Void.class) {
                        try {
                            ThreadGroup[] threadGroups =
                                    new ThreadGroup[originalThreadGroup.activeGroupCount()];
                            originalThreadGroup.enumerate(threadGroups);
                            ThreadGroup dynamiteLoaderThreadGroup = null;
                            for (ThreadGroup tg : threadGroups) {
                                if ("dynamiteLoader".equals(tg.getName())) {
                                    dynamiteLoaderThreadGroup = tg;
                                    break;
                                }
                            }

                            // The group is created only when no existing child group has the name,
                            // so later lookups reuse it.
                            if (dynamiteLoaderThreadGroup == null) {
                                dynamiteLoaderThreadGroup =
                                        new ThreadGroup(originalThreadGroup, "dynamiteLoader");
                            }

                            Thread[] threads = new Thread[dynamiteLoaderThreadGroup.activeCount()];
                            dynamiteLoaderThreadGroup.enumerate(threads);
                            for (Thread thread : threads) {
                                String name = thread.getName();
                                if ("GmsDynamite".equals(name)) {
                                    dynamiteLoaderThread = thread;
                                    break;
                                }
                            }

                            // Starts a QueueWorkerThread in its parked mode when none is found; it
                            // waits until interrupted, so the thread and its context loader stay
                            // available.
                            if (dynamiteLoaderThread == null) {
                                dynamiteLoaderThread = new QueueWorkerThread(dynamiteLoaderThreadGroup, "GmsDynamite");
                                dynamiteLoaderThread.setContextClassLoader(null);
                                dynamiteLoaderThread.start();
                            }
                        } catch (SecurityException e2) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e2.getMessage());
                        }
                    }
                }
                // Stored even when still null, in which case the next call searches again.
                loaderThread = dynamiteLoaderThread;
            }

            if (dynamiteLoaderThread != null) {
                synchronized (dynamiteLoaderThread) {
                    try {
                        // Reads the static field rather than the local, but both hold the same
                        // thread here, since the local was either read from it or just assigned to
                        // it.
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e2) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e2.getMessage());
                    }
                }
            }
            // A null loader leaves classLoader null, so the next call repeats only this
            // context-loader read.
            classLoader = loader;
        }

        return classLoader;
    }

    /**
     * Local properties get a ThrowingCaller instead of a real accessor. Otherwise the mapped
     * signature picks the source: Kotlin accessor methods, a Java field, a Java getter/setter
     * pair, or a mapped method signature. Every case except the mapped one goes through
     * CallerUtils.wrapCaller at the end.
     */
    public static final Caller createAccessor(PropertyAccessor property, boolean isGetter) {
        Method method;
        Caller result;
        if (DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches(property.getProperty().signature)) {
            result = ThrowingCaller.INSTANCE;
        } else {
            ClassIdentifier typeMapper = SignatureMapper.classId;
            PropertySignature signature = SignatureMapper.mapPropertySignature(property.getProperty().getDescriptor());
            Caller accessor;
            if (signature instanceof KotlinPropertySignature) {
                KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) signature;
                PropertySignatureProto propertyProto = kotlinSignature.proto;
                MethodSignatureProto methodProto = null;
                // Flag 4 marks a getter signature, flag 8 a setter signature
                if (isGetter) {
                    if ((propertyProto.bitField & 4) == 4) methodProto = propertyProto.getter;
                } else if ((propertyProto.bitField & 8) == 8) methodProto = propertyProto.setter;
                // The name and descriptor are indices into the signature's string table and are
                // resolved before the container is searched.
                if (methodProto != null) {
                    DeclarationContainer container = property.getProperty().container;
                    int nameIndex = methodProto.nameIndex;
                    StringTable nameResolver = kotlinSignature.nameResolver;
                    method = container.findMethodBySignature(nameResolver.getString(nameIndex), nameResolver.getString(methodProto.descIndex));
                } else method = null;
                // With no accessor method, falls back to the backing field. The exception is an
                // internal underlying property of an inline class, which is read through that
                // class's unbox method instead.
                if (method == null) {
                    if (!InlineClassUtils.isUnderlyingProperty(property.getProperty().getDescriptor()) || !Intrinsics.areEqual(property.getProperty().getDescriptor().getVisibility(), Visibilities.INTERNAL)) {
                        Field field = (Field) property.getProperty().javaField.getValue();
                        // A null field means there is neither an accessor nor a field, which is
                        // raised as an internal error.
                        if (field == null)
                            throw new ReflectionInternalError("No accessors or field is found for property " + property.getProperty(), 2);
                        accessor = createFieldAccessor(property, isGetter, field);
                    } else {
                        Class inlineClass = CallerUtils.toInlineClass(property.getProperty().getDescriptor().getContainingDeclaration());
                        if (inlineClass == null)
                            throw new ReflectionInternalError("Underlying property of inline class " + property.getProperty() + " should have a field", 2);
                        Method unboxMethod = CallerUtils.getUnboxMethod(inlineClass, property.getProperty().getDescriptor());
                        accessor = property.isBound() ? new BoundUnboxCaller(unboxMethod, getBoundReceiver(property)) : new UnboxCaller(unboxMethod, ViewUtils.singletonOf(unboxMethod.getDeclaringClass()));
                    }
                } else if (!Modifier.isStatic(method.getModifiers())) {
                    accessor = property.isBound() ? new BoundInstanceCaller(method, getBoundReceiver(property)) : new MethodCaller(method, 0);
                } else if (property.getProperty().getDescriptor().getAnnotations().hasAnnotation(AnnotationNames.JVM_STATIC)) {
                    accessor = property.isBound() ? new BoundJvmStaticCaller(method) : new MethodCaller(method, 1);
                } else {
                    accessor = property.isBound() ? new BoundStaticCaller(method, getBoundReceiver(property)) : new MethodCaller(method, 2);
                }
            } else if (signature instanceof JavaFieldSignature) {
                accessor = createFieldAccessor(property, isGetter, ((JavaFieldSignature) signature).field);
            } else if (signature instanceof JavaMethodSignature) {
                Method javaMethod;
                if (isGetter) {
                    javaMethod = ((JavaMethodSignature) signature).getter;
                } else {
                    JavaMethodSignature javaSignature = (JavaMethodSignature) signature;
                    javaMethod = javaSignature.setter;
                    // A Java property may have no setter; asking for one then fails instead of
                    // returning a caller.
                    if (javaMethod == null)
                        throw new ReflectionInternalError("No source found for setter of Java method property: " + javaSignature.getter, 2);
                }
                accessor = property.isBound() ? new BoundInstanceCaller(javaMethod, getBoundReceiver(property)) : new MethodCaller(javaMethod, 0);
            } else {
                // The four signature kinds are handled here; any other subtype fails as an
                // unmatched Kotlin when would.
                if (!(signature instanceof MappedPropertySignature))
                    throw new NoWhenBranchMatchedException();
                FunctionSignature functionSignature;
                if (isGetter) {
                    functionSignature = ((MappedPropertySignature) signature).getterSignature;
                } else {
                    functionSignature = ((MappedPropertySignature) signature).setterSignature;
                    if (functionSignature == null)
                        throw new ReflectionInternalError("No setter found for property " + property.getProperty(), 2);
                }
                DeclarationContainer container = property.getProperty().container;
                MemberSignature memberSignature = functionSignature.methodSignature;
                Method accessorMethod = container.findMethodBySignature(memberSignature.name, memberSignature.desc);
                if (accessorMethod == null)
                    throw new ReflectionInternalError("No accessor found for property " + property.getProperty(), 2);
                Modifier.isStatic(accessorMethod.getModifiers());
                // Returned directly, so mapped-signature callers skip the wrapCaller step that the
                // other kinds get.
                return property.isBound() ? new BoundInstanceCaller(accessorMethod, getBoundReceiver(property)) : new MethodCaller(accessorMethod, 0);
            }
            result = CallerUtils.wrapCaller(accessor, property.getDescriptor(), false);
        }
        return result;
    }

    public static final FieldCaller createFieldAccessor(PropertyAccessor property, boolean isGetter, Field field) {
        FieldCaller fieldCaller;
        DeclarationDescriptor declarationDescriptor = property.getProperty().getDescriptor();
        DeclarationDescriptor containingDeclaration = declarationDescriptor.getContainingDeclaration();
        l1: {
            // A field of a companion object inside a regular class, or one moved out of an
            // interface companion, breaks out of the block early and gets the instance-style
            // callers below even when the field is static. Companions of interfaces or annotation
            // classes fall through to the static check.
            if (DescriptorUtils.isCompanionObject(containingDeclaration)) {
                DeclarationDescriptor outer = containingDeclaration.getContainingDeclaration();
                if ((!DescriptorUtils.isKind(outer, ClassKind.INTERFACE) && !DescriptorUtils.isKind(outer, ClassKind.ANNOTATION_CLASS)) || (declarationDescriptor instanceof DeserializedProperty && JvmProtoUtils.isMovedFromInterfaceCompanion(((DeserializedProperty) declarationDescriptor).proto))) {
                    break l1;
                }
            }
            if (Modifier.isStatic(field.getModifiers())) {
                if (property.getProperty().getDescriptor().getAnnotations().hasAnnotation(AnnotationNames.JVM_STATIC)) {
                    if (isGetter) {
                        fieldCaller = property.isBound() ? new BoundJvmStaticFieldGetter(field, false) : new FieldGetter(field, true, 1);
                    } else {
                        fieldCaller = property.isBound() ? new BoundJvmStaticFieldSetter(field, isNotNullType(property), false) : new FieldSetter(field, isNotNullType(property), true, 1);
                    }
                } else {
                    // Static fields without @JvmStatic use kind 2 and have no bound variant, so
                    // any bound receiver goes unused.
                    fieldCaller = isGetter ? new FieldGetter(field, false, 2) : new FieldSetter(field, isNotNullType(property), false, 2);
                }
                return fieldCaller;
            }
        }
        // Reached for non-static fields and for the companion case above; bound callers carry the
        // receiver from getBoundReceiver.
        if (isGetter) {
            fieldCaller = property.isBound() ? new BoundFieldGetter(field, getBoundReceiver(property)) : new FieldGetter(field, true, 0);
        } else {
            fieldCaller = property.isBound() ? new BoundFieldSetter(field, isNotNullType(property), getBoundReceiver(property)) : new FieldSetter(field, isNotNullType(property), true, 0);
        }
        return fieldCaller;
    }

    public static final boolean isNotNullType(PropertyAccessor property) {
        // For example, a String property gives true and a String? property gives false.
        return !TypeUtils.isNullable(property.getProperty().getDescriptor().getType());
    }

    /**
     * Returns an empty string when dateString is null or parsing yields null; a parse exception
     * propagates from parseDate instead. A null locale fails the check first.
     */
    public static final String reformatDate(String dateString, String inputFormat, String outputFormat, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "resolvedLocale");
        if (dateString != null) {
            Date date = parseDate(dateString, inputFormat, locale);
            if (date != null) {
                return formatDate(date, outputFormat, locale);
            }
        }
        return "";
    }

    public static final Object getBoundReceiver(PropertyAccessor property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        ReflectedProperty descriptor = property.getProperty();
        PropertyDescriptor owner = descriptor.getDescriptor();
        // The raw receiver goes through CallerUtils.coerceReceiver together with the property's
        // descriptor before it is used.
        return CallerUtils.coerceReceiver(descriptor.rawBoundReceiver, owner);
    }

    public static final String reformatTime(String timeString, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // With a SimpleDateFormat-style pattern in an English locale, "T09:05" becomes "9:05AM"; a
        // null timeString gives "".
        return reformatDate(timeString, "'T'HH:mm", "h:mma", locale);
    }


    /**
     * Returns 0 for null text or text that StringCaseUtils.hasText rejects. Otherwise it takes the
     * current moment and replaces only the hour and minute with the parsed ones, keeping today's
     * date, seconds and milliseconds. For example, "T09:05" read at 14:30:12 gives today at
     * 09:05:12. A null parse result leaves the current time unchanged.
     */
    public static final long parseTimeMillis(String timeText, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        long timeMillis = 0;
        if (timeText != null && StringCaseUtils.hasText(timeText)) {
            Calendar timestamp = Calendar.getInstance();
            Date date = parseDate(timeText, "'T'HH:mm", locale);
            
            if (date != null) {
                Calendar parsedTime = Calendar.getInstance();
                parsedTime.setTime(date);

                timestamp.set(Calendar.HOUR_OF_DAY, parsedTime.get(Calendar.HOUR_OF_DAY));
                timestamp.set(Calendar.MINUTE, parsedTime.get(Calendar.MINUTE));
            }
            
            timeMillis = timestamp.getTimeInMillis();
        }
        
        return timeMillis;
    }

    public static final Date parseDate(String str, String pattern, Locale locale) {
        try {
            // Both null checks run inside the try, so their exceptions are rethrown unchanged, the
            // same way as parse errors.
            Intrinsics.checkNotNullParameter(str, "<this>");
            Intrinsics.checkNotNullParameter(locale, "locale");
            return MessageUtils.newDateFormat(pattern, locale).parse(str);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    public static final String formatDate(Date date, String str, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String strFormat = MessageUtils.newDateFormat(str, locale).format(date);
        // A null result from the formatter becomes an empty string.
        return strFormat == null ? "" : strFormat;
    }

    /**
     * The cast to the inferred T lets checked exceptions escape without a throws clause. The
     * method never returns normally; its RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
