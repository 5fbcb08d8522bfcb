// Stand-in for the B4A core runtime's BA: the link between a module, its activity and its subs.
// Only the members that the app's classes call; written from those callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    /** The view (or object) that raised the event now running; Common.Sender reads it. */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Set by the activity's BA; the assets and the screen density are read through it. */
    public static Context applicationContext;

    public final Activity activity;
    public final Object target;
    public final String className;
    public HashMap<String, Method> htSubs;

    /** The activity's own BA. */
    public BA(Activity activity, String className) {
        this.activity = activity;
        this.target = activity;
        this.className = className;
        applicationContext = activity.getApplicationContext();
    }

    /** A class instance's BA: it shares the activity of the BA that created it. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.activity = parent.activity;
        this.target = target;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** Maps each sub, a public method "_name", to its lower-case name. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("_")) {
                htSubs.put(m.getName().substring(1), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the target's sub named event; a missing sub is no error and answers null. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        senderHolder.set(sender);
        try {
            if (target instanceof SubDelegator) {
                Object r = ((SubDelegator) target).callSub(event.toUpperCase(Locale.ROOT), sender, params);
                if (r != SubDelegator.SubNotFound) {
                    return r;
                }
            }
            Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(Locale.ROOT));
            return m == null ? null : m.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equals(s2);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Float) {
            return NumberToString((float) (Float) o);
        }
        if (o instanceof Number) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** A whole number shows without ".0": 1410.0 gives "1410". */
    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
    }

    public static String NumberToString(float f) {
        return f == Math.rint(f) && Math.abs(f) < 1e15 ? Long.toString((long) f) : Float.toString(f);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    /** The index of the first value equal to o (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            boolean numbers = o instanceof Number && values[i] instanceof Number;
            if (numbers ? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue() : values[i].equals(o)) {
                return i;
            }
        }
        return -1;
    }

    /** A sub that waits (Sleep) is a state machine; resume runs it from its state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** A class that dispatches some of its subs itself, answering SubNotFound for the others. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
