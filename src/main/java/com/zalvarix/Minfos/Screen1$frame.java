/*
 * Routes each call on one of Screen1's ModuleMethod objects to the Screen1 member it stands for,
 * choosing the apply method by how many arguments the call carries and the case by the method's
 * selector. Builders such as the set...Props methods are called statically on Screen1, while event
 * handlers and form-environment procedures go through $main, so $main must be assigned before any
 * of those cases run. Cases whose Java method returns nothing answer Values.empty, Kawa's empty
 * result. A selector with no case in the matching apply method is passed on to ModuleBody's own
 * apply method.
 */
package com.zalvarix.Minfos;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module body behind Screen1's ModuleMethods: each selector that Screen1's constructor gives
 * a method object is routed here to the Screen1 method it stands for.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The screen instance that the non-static cases call into; until it is assigned, every such case
   * throws NullPointerException.
   */
  public Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // The selector is the number fixed when the ModuleMethod was made, so a method with selector
    // 34 that is called with no arguments lands here and runs $main.Button1$Click().
    switch (method.selector) {
      case 15:
        return Screen1.nullValue();
      case 16:
        // $define returns nothing, so this case answers Values.empty itself.
        $main.$define();
        return Values.empty;
      case 17:
        return Screen1.getZero();
      case 18:
        return Screen1.setFormProperties();
      case 19:
        return $main.Screen1$Initialize();
      case 20:
        return $main.Screen1$BackPressed();
      case 21:
        return Screen1.setHorizontalArrangement1Props();
      case 22:
        return Screen1.setHorizontalArrangement1PropsDescriptor();
      case 23:
        return Screen1.setLabel1Props();
      case 24:
        return Screen1.setLabel1PropsDescriptor();
      case 25:
        return Screen1.setWebViewer1Props();
      case 26:
        return Screen1.setWebViewer1PropsDescriptor();
      case 27:
        return Screen1.setTimePicker1Props();
      case 28:
        return Screen1.setTimePicker1PropsDescriptor();
      case 29:
        return $main.Time_Picker1$AfterTimeSet();
      case 30:
        return Screen1.setHorizontalArrangement2Props();
      case 31:
        return Screen1.setHorizontalArrangement2PropsDescriptor();
      case 32:
        return Screen1.setButton1Props();
      case 33:
        return Screen1.setButton1PropsDescriptor();
      case 34:
        return $main.Button1$Click();
      case 37:
        return $main.ExtendedWebViewer1$OnDownloadFinished();
      case 40:
        return Screen1.setPushNotification1AppId();
      case 41:
        return Screen1.setPushNotification1AppIdDescriptor();
      case 42:
        return Screen1.setNotifier1Props();
      case 43:
        return Screen1.setNotifier1PropsDescriptor();
      case 45:
        return Screen1.setWeb1Props();
      case 46:
        return Screen1.setWeb1PropsDescriptor();
      case 47:
        return Screen1.setPhoneCall1Props();
      case 48:
        return Screen1.setPhoneCall1PropsDescriptor();
      case 49:
        return Screen1.setFbstartProps();
      case 50:
        return Screen1.setFbstartPropsDescriptor();
      // Selectors meant for other argument counts, such as 1 or 36, reach this default when called
      // with no arguments and are left to ModuleBody.
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    // Selector 3 also appears in apply2, so the same ModuleMethod serves lookupInFormEnvironment
    // with or without a default value, and the argument count decides which one runs.
    switch (method.selector) {
      case 1:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 3:
        // The cast throws ClassCastException if the caller passes anything other than a Symbol, a
        // plain String name included.
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        return $main.isBoundInFormEnvironment((Symbol) arg1);
      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        $main.sendError(arg1);
        return Values.empty;
      case 12:
        $main.processException(arg1);
        return Values.empty;
      case 38:
        return $main.ExtendedWebViewer1$OnProgressChanged(arg1);
      case 39:
        return $main.ExtendedWebViewer1$OnLoadingStarted(arg1);
      case 44:
        return $main.Notifier1$AfterChoosing(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      // In the two-argument form, the second argument is what comes back when the symbol is
      // unbound; for example, "none" for a name that was never added.
      case 3:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
      throws Throwable {
    // Selector 35 is the only three-argument method routed here, so a single comparison takes the
    // place of a switch.
    if (method.selector == 35) {
      $main.ExtendedWebViewer1$OnErrorOccured(arg1, arg2, arg3);
      return Values.empty;
    }
    return super.apply3(method, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    switch (method.selector) {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // Each cast throws ClassCastException on the wrong type, and arg4 must be an Object[] even
        // for an event that carries no arguments.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // OnDownloadNeeded takes five arguments, one more than apply4 carries, so it arrives as an
    // array; args must hold at least five elements or the indexing throws
    // ArrayIndexOutOfBoundsException.
    if (method.selector == 36) {
      return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
    }
    return super.applyN(method, args);
  }
}
