// Stand-in for App Inventor's YAIL runtime module: the current form, its two environments, and
// the calls by which compiled blocks set properties, call methods and apply primitives, with each
// value coerced to the type the blocks give it.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Objects;

public class runtime implements Runnable {
  /** FALSE unless the companion sets it before the screen starts. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** Equal, with numbers compared as numbers. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // Text that reads as a number stays text here, so "1" and 1 are unequal; App Inventor's
      // yail-equal? compares them as numbers.
      return args[0] instanceof Number && args[1] instanceof Number
          ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
          : Objects.equals(args[0], args[1]);
    }
  };

  public static final Procedure close$Mnapplication = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Activity) $Stthis$Mnform$St).finish();
      return null;
    }
  };

  private static final Object NOT_COERCED = new Object();

  /** The module's definitions are static, so running it again resets nothing. */
  @Override
  public void run() {}

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** FALSE for a name the current form does not bind. */
  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    Environment names = environment("form$Mnenvironment");
    return names.isBound(name) ? names.get(name) : Boolean.FALSE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
      throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
      throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  /** component is a name in the current form or the component itself. */
  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value,
      Symbol type) throws Throwable {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Symbol method, Object args,
      Object types) throws Throwable {
    Object target = component instanceof Symbol
        ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    // The method's result comes back as is; App Inventor's call-component-method passes it through
    // sanitize-component-data first.
    return ((Procedure) GetNamedPart.getNamedPart.apply2(target, method))
        .applyN(coerce(args, types, method));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
      throws Throwable {
    return ((Procedure) procedure).applyN(coerce(args, types, name));
  }

  /** A component's value as a YAIL value: its text as a plain string. */
  public static Object sanitizeComponentData(Object value) {
    // Only text is converted here; App Inventor's version also turns Java collections into YAIL
    // lists.
    return value instanceof CharSequence ? value.toString() : value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /** Makes the component in its container at once, as the companion builds a screen live. */
  public static Object addComponentWithinRepl(Object containerName, Object className,
      Object componentName, Object propertiesThunk) throws Throwable {
    Object component =
        Invoke.make.apply2(className, lookupInCurrentFormEnvironment((Symbol) containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (propertiesThunk != Boolean.FALSE) {
      ((Procedure) propertiesThunk).apply0();
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  private static Object[] coerce(Object args, Object types, Object operation) throws Throwable {
    Object[] given = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    Object[] values = new Object[given.length];
    for (int i = 0; i < given.length; i++) {
      values[i] = coerce(given[i], kinds[i].toString());
      if (values[i] == NOT_COERCED) {
        signalRuntimeError("The operation " + operation + " cannot accept the arguments: "
            + Arrays.toString(given), "Bad arguments to " + operation);
      }
    }
    return values;
  }

  private static Object coerce(Object value, String type) throws Throwable {
    switch (type) {
      case "number":
        try {
          return value instanceof Number ? value
              : value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : NOT_COERCED;
        } catch (NumberFormatException notANumber) {
          return NOT_COERCED;
        }
      case "text":
        return value == null ? NOT_COERCED : value.toString();
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "component":
        Object component = value instanceof Symbol
            ? lookupInCurrentFormEnvironment((Symbol) value) : value;
        return component instanceof Component ? component : NOT_COERCED;
      // Any other type, such as list or InstantInTime, passes through unchanged; App Inventor's
      // runtime coerces lists and instants as well.
      default:
        return value;
    }
  }
}
