/*
 * Drives the module's lifecycle. $moduleExecute runs init and then start. Init first loads
 * EdiDataType and only then runs the generated init body. The init, start and stop bodies all
 * return null, so each lifecycle step succeeds with no value.
 */
package ballerina.edi._1;

import ballerina.edi._1.types.union_types.EdiDataType;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/** The module's lifecycle: init sets up its globals and type annotations, then start runs. */
public class $_init {

    public static Object $moduleInit(Strand strand) {
        // The global annotation map is set when its class loads; loading the module's types hands
        // each its annotations.
        EdiDataType.get();
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    public static Object $moduleExecute(Strand strand) {
        Object result = $moduleInit(strand);
        // An error from init becomes the result and start is skipped. Any other init result is
        // dropped, and start's result is returned instead.
        return result instanceof ErrorValue ? result : $moduleStart(strand);
    }

    // The module's .<init>, .<start> and .<stop> functions: it declares no init, start or stop
    // body of its own, so each ends with ().
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }
}
