/*
 * Holds one shared union type object and fills it on first use with four finite member types, each
 * of which admits a single string constant. get is the entry point: once loading has finished it
 * returns the object at once. Otherwise it takes the runtime's global type-initialization lock,
 * builds the member and original member arrays, and hands loadAnnotations to the type initializer,
 * which marks loading complete. The two volatile flags and the union object are the only shared
 * state.
 */
package ballerina.edi._1.types.union_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.strings.s20;
import ballerina.edi._1.constants.strings.s344;
import ballerina.edi._1.constants.strings.s373;
import ballerina.edi._1.constants.strings.s378;
import ballerina.edi._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class EdiDataType {

    /**
     * Built with no member types; they are set only inside get, so code that reads t directly sees
     * members only after get has filled them.
     */
    public static final BUnionType t = new BUnionType("EdiDataType", m0.m0, 6, false, 8589934625L);

    /**
     * Read without the lock on the fast path of get, hence volatile. It becomes true only in
     * loadAnnotations, so until that runs, callers of get still go through the lock.
     */
    private static volatile boolean loaded = false;
    /**
     * True from the start of member construction until loadAnnotations clears it. It lets a nested
     * call on the building thread get the partly built type instead of building it again.
     */
    private static volatile boolean initializing = false;

    private EdiDataType() {
    }

    /**
     * Passed as a callback to the type initializer from get; it is the one place where loaded is
     * set and initializing is reset.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        loaded = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (loaded) {
            return EdiDataType.t;
        }

        // A nested call on the thread that holds the lock and is mid-build returns the unfinished
        // object rather than starting the build a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return EdiDataType.t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished loading while
            // this one waited.
            if (!loaded) {
                initializing = true;

                {
                    // Length 4 matches the indices 0 to 3 that createMembers fills.
                    Type[] types = new Type[4];
                    createMembers(types);
                    t.setMemberTypes(types);
                }
                {
                    Type[] types = new Type[4];
                    // Filled with fresh instances rather than the array above, so the member and
                    // original member lists share no BFiniteType objects.
                    createOriginalMembers(types);
                    t.setOriginalMemberTypes(types);
                }

                TypeInitializer.loadTypeAnnotations(EdiDataType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return EdiDataType.t;
    }

    /**
     * Member types of the union type.
     */
    static void createMembers(Type[] types) {
        {
            // Each member is a finite type whose value set has one element, so the union as a
            // whole admits exactly four values, one per slot.
            Set<Object> compositeSet = new LinkedHashSet<>();
            compositeSet.add(s373.s);
            types[0] = new BFiniteType("$anonType$COMPOSITE$_0", "COMPOSITE", compositeSet, 6);
        }
        {
            Set<Object> floatSet = new LinkedHashSet<>();
            floatSet.add(s378.s);
            types[1] = new BFiniteType("$anonType$FLOAT$_0", "FLOAT", floatSet, 6);
        }
        {
            Set<Object> intSet = new LinkedHashSet<>();
            intSet.add(s344.s);
            types[2] = new BFiniteType("$anonType$INT$_0", "INT", intSet, 6);
        }
        {
            Set<Object> stringSet = new LinkedHashSet<>();
            stringSet.add(s20.s);
            types[3] = new BFiniteType("$anonType$STRING$_0", "STRING", stringSet, 6);
        }

    }

    /**
     * Original member types of the union type.
     */
    static void createOriginalMembers(Type[] types) {
        {
            // Same four constants in the same slot order as createMembers, but built as separate
            // instances.
            Set<Object> compositeSet = new LinkedHashSet<>();
            compositeSet.add(s373.s);
            types[0] = new BFiniteType("$anonType$COMPOSITE$_0", "COMPOSITE", compositeSet, 6);
        }
        {
            Set<Object> floatSet = new LinkedHashSet<>();
            floatSet.add(s378.s);
            types[1] = new BFiniteType("$anonType$FLOAT$_0", "FLOAT", floatSet, 6);
        }
        {
            Set<Object> intSet = new LinkedHashSet<>();
            intSet.add(s344.s);
            types[2] = new BFiniteType("$anonType$INT$_0", "INT", intSet, 6);
        }
        {
            Set<Object> stringSet = new LinkedHashSet<>();
            stringSet.add(s20.s);
            types[3] = new BFiniteType("$anonType$STRING$_0", "STRING", stringSet, 6);
        }

    }
}
