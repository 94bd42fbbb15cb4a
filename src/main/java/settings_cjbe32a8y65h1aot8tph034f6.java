/*
 * Runs a settings script whose only top-level action is a dynamic "buildscript" call, handed a
 * closure that configures the script classpath. Every dynamic call goes through this class's
 * CallSite array, which is built from a name table, passed through Gradle's instrumentation and
 * then cached. The metaclass comes from a cached ClassInfo unless the instance is a subclass. The
 * ScriptOrigin methods report a fixed class name and content hash.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_cjbe32a8y65h1aot8tph034f6 extends SettingsScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "dd1a4f24ab01cee7ea1a97c694388a9f";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public  settings_cjbe32a8y65h1aot8tph034f6() {
        super();
        // Building the call sites here lets the first run() find them ready; run() still fetches
        // them again because the soft reference may be cleared in between.
        $getCallSiteArray();
    }

    public Object run() {
        // Site 0 is "buildscript", passed a closure that declares a classpath dependency and the
        // repositories; its result is the script's result.
        // An unchecked exception reaches the caller unchanged; a checked one is rethrown unchecked.
        try {
            return $getCallSiteArray()[0].callCurrent(this, new settings_cjbe32a8y65h1aot8tph034f6$_run_closure1(this, this));
        } catch (Throwable failure) {
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its metaclass initialised per instance, since the static ClassInfo cache
        // belongs to this exact class.
        if (this.getClass() != settings_cjbe32a8y65h1aot8tph034f6.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        // This lazy fill takes no lock, so racing threads may each look up the ClassInfo and
        // either result is stored.
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "buildscript";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] ss = new String[1];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(settings_cjbe32a8y65h1aot8tph034f6.class, ss);
    }

    // Call sites are cached behind a soft reference and rebuilt when collected
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation runs before the array is cached, so any cached array has already been
        // through Gradle's call-site hooks.
        Instrumented.groovyCallSites(array);
        return array;
    }

}
