/*
 * Defines an App Inventor screen as a Form subclass whose setup runs either in REPL mode or in
 * compiled mode. run() evaluates the screen's program: in REPL mode it creates components and
 * applies properties at once, otherwise it queues global variables, property promises, component
 * descriptors and event registrations, and binds handler ModuleMethods in the form environment.
 * $define then drains those queues in a fixed order: register events, create globals, force
 * deferred form properties, instantiate components into their containers and fields, run each
 * component's property thunk, then call callInitialize on each component. After that,
 * dispatchEvent maps each incoming component event to the handler bound in the form environment
 * under its Component$Event symbol. The handlers drive a web view, a download notice, a progress
 * bar, a two-press back exit and a call button.
 */
package com.zalvarix.Minfos;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.ThunkablePushNotification;
import com.google.appinventor.components.runtime.TimePicker;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends the runtime Form so the platform can drive it through $define and dispatchEvent.
 * Implements Runnable so run() can evaluate the screen's module body under a Kawa CallContext.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Source name attached to every PairWithPosition below; it only labels positions for error
   * reporting and is not opened by this class.
   */
  static final String YAIL_SOURCE = "/tmp/1541066907400_0.5001080788627559-0/youngandroidproject/../src/com/example/app/Screen1.yail";

  /**
   * Fully qualified component class names, kept in pairs. The non-Repl string is queued by
   * addToComponents and later passed to Invoke.make in $define, and the Repl string goes to
   * runtime.addComponentWithinRepl. In every pair declared here both strings hold the same text.
   */
  static final FString activityStarterClassName;
  static final FString activityStarterReplClassName;
  static final FString buttonClassName;
  static final FString buttonReplClassName;
  static final FString extendedWebViewerClassName;
  static final FString extendedWebViewerReplClassName;
  static final FString horizontalArrangement2ClassName;
  static final FString horizontalArrangement2ReplClassName;
  static final FString horizontalArrangement1ClassName;
  static final FString horizontalArrangement1ReplClassName;
  static final FString labelClassName;
  static final FString labelReplClassName;
  static final FString notifierClassName;
  static final FString notifierReplClassName;
  static final FString phoneCallClassName;
  static final FString phoneCallReplClassName;
  static final FString sharingClassName;
  static final FString sharingReplClassName;
  static final FString thunkablePushNotificationClassName;
  static final FString thunkablePushNotificationReplClassName;
  static final FString timePickerClassName;
  static final FString timePickerReplClassName;
  static final FString webClassName;
  static final FString webReplClassName;
  static final FString webViewerClassName;
  static final FString webViewerReplClassName;
  /**
   * Numeric constants used as property values and comparison operands; colors built from a
   * two-word int array are kept as unsigned values rather than negative ints.
   */
  static final IntNum buttonBackgroundColor;
  static final IntNum buttonTextColor;
  static final IntNum fifteenNum;
  static final IntNum hundredNum;
  static final IntNum horizontalArrangement1WidthNum;
  static final IntNum horizontalArrangement2BackgroundColor;
  static final IntNum label1BackgroundColor;
  static final IntNum minusOneThousandSevenNum;
  static final IntNum minusTwoNum;
  static final IntNum notifierBackgroundColor;
  static final IntNum notifierTextColor;
  static final IntNum oneNum;
  static final IntNum sevenNum;
  static final IntNum titleBarColor;
  static final IntNum twoNum;
  static final IntNum zeroNum;
  /**
   * Argument-type lists that carry source positions. Each is passed with a primitive or component
   * call so the runtime knows how to coerce every argument, e.g. (any any) for the two operands of
   * =, and (text) for a one-string alert.
   */
  static final PairWithPosition backPressedFirstCompareForm;
  static final PairWithPosition backPressedAlertArgsForm;
  static final PairWithPosition backPressedSecondCompareForm;
  static final PairWithPosition joinArgsForm;
  static final PairWithPosition downloadFileArgsForm;
  static final PairWithPosition downloadStartedMessageForm;
  static final PairWithPosition downloadFinishedMessageForm;
  static final PairWithPosition progressCompareForm;
  static final PairWithPosition loadingStartedMessageForm;
  static final PairWithPosition choiceCompareForm;

  /**
   * Interned Kawa symbols that name components, properties, events, handlers and value types. The
   * runtime compares them by identity, so each must be created through readResolve in the static
   * block.
   */
  static final SimpleSymbol Screen1$Msymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol backPressCountSymbol;
  static final SimpleSymbol aboutScreenSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol alignVerticalSymbol;
  static final SimpleSymbol numberSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol closeScreenAnimationSymbol;
  static final SimpleSymbol iconSymbol;
  static final SimpleSymbol openScreenAnimationSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol titleBarColorSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol ExtendedWebViewer1$Msymbol;
  static final SimpleSymbol webViewerSymbol;
  static final SimpleSymbol Web_Viewer1$Msymbol;
  static final SimpleSymbol componentSymbol;
  static final SimpleSymbol Screen1$Initialize$Msymbol;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol goBackSymbol;
  static final SimpleSymbol Time_Picker1$Msymbol;
  static final SimpleSymbol enabledSymbol;
  static final SimpleSymbol Notifier1$Msymbol;
  static final SimpleSymbol showAlertSymbol;
  static final SimpleSymbol Screen1$BackPressed$Msymbol;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol Horizontal_Arrangement1$Msymbol;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol Label1$Msymbol;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol homeUrlSymbol;
  static final SimpleSymbol ignoreSslErrorsSymbol;
  static final SimpleSymbol zoomDisplaySymbol;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol visibleSymbol;
  static final SimpleSymbol Time_Picker1$AfterTimeSet$Msymbol;
  static final SimpleSymbol afterTimeSetSymbol;
  static final SimpleSymbol Horizontal_Arrangement2$Msymbol;
  static final SimpleSymbol Button1$Msymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final SimpleSymbol shapeSymbol;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol Phone_Call1$Msymbol;
  static final SimpleSymbol makePhoneCallSymbol;
  static final SimpleSymbol Button1$Click$Msymbol;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol ExtendedWebViewer1$OnErrorOccured$Msymbol;
  static final SimpleSymbol onErrorOccuredSymbol;
  static final SimpleSymbol downloadFileSymbol;
  static final SimpleSymbol urlSymbol;
  static final SimpleSymbol ExtendedWebViewer1$OnDownloadNeeded$Msymbol;
  static final SimpleSymbol onDownloadNeededSymbol;
  static final SimpleSymbol ExtendedWebViewer1$OnDownloadFinished$Msymbol;
  static final SimpleSymbol onDownloadFinishedSymbol;
  static final SimpleSymbol progressSymbol;
  static final SimpleSymbol widthPercentSymbol;
  static final SimpleSymbol ExtendedWebViewer1$OnProgressChanged$Msymbol;
  static final SimpleSymbol onProgressChangedSymbol;
  static final SimpleSymbol ExtendedWebViewer1$OnLoadingStarted$Msymbol;
  static final SimpleSymbol onLoadingStartedSymbol;
  static final SimpleSymbol Push_Notification1$Msymbol;
  static final SimpleSymbol oneSignalAppIdSymbol;
  static final SimpleSymbol choiceSymbol;
  static final SimpleSymbol Notifier1$AfterChoosing$Msymbol;
  static final SimpleSymbol afterChoosingSymbol;
  static final SimpleSymbol Web1$Msymbol;
  static final SimpleSymbol saveResponseSymbol;
  static final SimpleSymbol phoneNumberSymbol;
  static final SimpleSymbol Sharing1$Msymbol;
  static final SimpleSymbol fbstartSymbol;
  static final SimpleSymbol actionSymbol;
  static final SimpleSymbol dataUriSymbol;
  static final SimpleSymbol android$Mnlog$Mnform$Msymbol;
  static final SimpleSymbol add$Mnto$Mnform$Mnenvironment$Msymbol;
  static final SimpleSymbol lookup$Mnin$Mnform$Mnenvironment$Msymbol;
  static final SimpleSymbol is$Mnbound$Mnin$Mnform$Mnenvironment$Msymbol;
  static final SimpleSymbol add$Mnto$Mnglobal$Mnvar$Mnenvironment$Msymbol;
  static final SimpleSymbol add$Mnto$Mnevents$Msymbol;
  static final SimpleSymbol add$Mnto$Mncomponents$Msymbol;
  static final SimpleSymbol add$Mnto$Mnglobal$Mnvars$Msymbol;
  static final SimpleSymbol add$Mnto$Mnform$Mndo$Mnafter$Mncreation$Msymbol;
  static final SimpleSymbol send$Mnerror$Msymbol;
  static final SimpleSymbol dispatchEvent$Msymbol;
  static final SimpleSymbol lookup$Mnhandler$Msymbol;
  static final SimpleSymbol anySymbol;

  /**
   * ModuleMethods handed out as thunks. The plain ones go to the REPL branch of run(), the
   * Descriptor ones are queued with addToComponents for $define, and nullValueThunk and
   * globalVarThunk seed global variables. They are static but reassigned by each constructor call,
   * so they belong to the most recently constructed Screen1.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod globalVarThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod horizontalArrangement1DescriptorThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label1DescriptorThunk = null;
  static ModuleMethod webViewer1Thunk = null;
  static ModuleMethod webViewer1DescriptorThunk = null;
  static ModuleMethod timePicker1Thunk = null;
  static ModuleMethod timePicker1DescriptorThunk = null;
  static ModuleMethod horizontalArrangement2Thunk = null;
  static ModuleMethod horizontalArrangement2DescriptorThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button1DescriptorThunk = null;
  static ModuleMethod pushNotification1Thunk = null;
  static ModuleMethod pushNotification1DescriptorThunk = null;
  static ModuleMethod notifier1Thunk = null;
  static ModuleMethod notifier1DescriptorThunk = null;
  static ModuleMethod web1Thunk = null;
  static ModuleMethod web1DescriptorThunk = null;
  static ModuleMethod phoneCall1Thunk = null;
  static ModuleMethod phoneCall1DescriptorThunk = null;
  static ModuleMethod fbstartThunk = null;
  static ModuleMethod fbstartDescriptorThunk = null;

  /**
   * Static handle to the form: run() clears it, and $define sets it to this once the module body
   * has finished and before components are built.
   */
  public static Screen1 Screen1;
  public Boolean $Stdebug$Mnform$St;

  /**
   * Component fields, each set to null in run() and filled by $define through SlotSet using the
   * component's symbol name, so a field name must match its symbol exactly, as Web_Viewer1 does.
   */
  public Button Button1;
  public ExtendedWebViewer ExtendedWebViewer1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public Label Label1;
  public Notifier Notifier1;
  public PhoneCall Phone_Call1;
  public ThunkablePushNotification Push_Notification1;
  public Sharing Sharing1;
  public TimePicker Time_Picker1;
  public Web Web1;
  public WebViewer Web_Viewer1;
  /**
   * Queued component descriptors, newest first. Each entry is a four-element list (container
   * symbol, class name, component symbol, init thunk or FALSE), and $define reverses the list so
   * containers are built before the components they hold.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queued (component symbol . event symbol) pairs that $define registers with EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  public ActivityStarter fbstart;
  /**
   * Queued Promise objects, newest first, which $define forces in insertion order after the global
   * variables exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form, its components and its handler ModuleMethods; dispatchEvent and
   * lookupHandler read from it, and it stays null until run() creates it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values such as the back-press counter; $define fills it from
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queued (variable symbol, value thunk) lists, newest first; $define calls each thunk and stores
   * the result in the global environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethods that expose the matching Java procedures to Scheme code under their hyphenated
   * names, each routed through the frame by its selector number.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler ModuleMethods, bound in the form environment under symbols such as
   * Screen1$BackPressed, which is how lookupHandler finds them when an event arrives.
   */
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod Time_Picker1$AfterTimeSet;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod ExtendedWebViewer1$OnErrorOccured;
  public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
  public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;
  public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;
  public final ModuleMethod ExtendedWebViewer1$OnLoadingStarted;
  public final ModuleMethod Notifier1$AfterChoosing;

  static {
    // Builds every constant once, when the class loads. A failure is rethrown unchecked, so class
    // initialization fails instead of leaving constants null.
    try {
      // readResolve swaps each new SimpleSymbol for the shared interned one, so identity checks
      // against symbols made by string$To$Symbol elsewhere succeed.
      anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookup$Mnhandler$Msymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEvent$Msymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      send$Mnerror$Msymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation$Msymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      add$Mnto$Mnglobal$Mnvars$Msymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      add$Mnto$Mncomponents$Msymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      add$Mnto$Mnevents$Msymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      add$Mnto$Mnglobal$Mnvar$Mnenvironment$Msymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      is$Mnbound$Mnin$Mnform$Mnenvironment$Msymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookup$Mnin$Mnform$Mnenvironment$Msymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      add$Mnto$Mnform$Mnenvironment$Msymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      android$Mnlog$Mnform$Msymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      activityStarterClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      dataUriSymbol = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      actionSymbol = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      fbstartSymbol = (SimpleSymbol) new SimpleSymbol("fbstart").readResolve();
      activityStarterReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      sharingClassName = new FString("com.google.appinventor.components.runtime.Sharing");
      Sharing1$Msymbol = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
      sharingReplClassName = new FString("com.google.appinventor.components.runtime.Sharing");
      phoneCallClassName = new FString("com.google.appinventor.components.runtime.PhoneCall");
      phoneNumberSymbol = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
      phoneCallReplClassName = new FString("com.google.appinventor.components.runtime.PhoneCall");
      webClassName = new FString("com.google.appinventor.components.runtime.Web");
      saveResponseSymbol = (SimpleSymbol) new SimpleSymbol("SaveResponse").readResolve();
      Web1$Msymbol = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      webReplClassName = new FString("com.google.appinventor.components.runtime.Web");
      afterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      Notifier1$AfterChoosing$Msymbol = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      // The nested make calls build a proper list from the tail outward: the inner pair ends in
      // LList.Empty and the outer pair prepends the first element.
      choiceCompareForm = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 548963), YAIL_SOURCE, 548958);
      choiceSymbol = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      // the two-word form gives the unsigned ARGB value
      notifierTextColor = IntNum.make(new int[] { -43230, 0 });
      notifierBackgroundColor = IntNum.make(16777215);
      notifierReplClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      thunkablePushNotificationClassName = new FString("com.google.appinventor.components.runtime.ThunkablePushNotification");
      oneSignalAppIdSymbol = (SimpleSymbol) new SimpleSymbol("OneSignalAppId").readResolve();
      Push_Notification1$Msymbol = (SimpleSymbol) new SimpleSymbol("Push_Notification1").readResolve();
      thunkablePushNotificationReplClassName = new FString("com.google.appinventor.components.runtime.ThunkablePushNotification");
      onLoadingStartedSymbol = (SimpleSymbol) new SimpleSymbol("OnLoadingStarted").readResolve();
      ExtendedWebViewer1$OnLoadingStarted$Msymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnLoadingStarted").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      loadingStartedMessageForm = PairWithPosition.make(textSymbol, LList.Empty, YAIL_SOURCE, 475233);
      onProgressChangedSymbol = (SimpleSymbol) new SimpleSymbol("OnProgressChanged").readResolve();
      ExtendedWebViewer1$OnProgressChanged$Msymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnProgressChanged").readResolve();
      widthPercentSymbol = (SimpleSymbol) new SimpleSymbol("WidthPercent").readResolve();
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      progressCompareForm = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 467037), YAIL_SOURCE, 467029);
      hundredNum = IntNum.make(100);
      progressSymbol = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
      onDownloadFinishedSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
      ExtendedWebViewer1$OnDownloadFinished$Msymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
      downloadFinishedMessageForm = PairWithPosition.make(textSymbol, LList.Empty, YAIL_SOURCE, 458866);
      onDownloadNeededSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
      ExtendedWebViewer1$OnDownloadNeeded$Msymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
      downloadStartedMessageForm = PairWithPosition.make(textSymbol, LList.Empty, YAIL_SOURCE, 450941);
      // Five text entries, one for each argument the DownloadFile call in OnDownloadNeeded passes.
      downloadFileArgsForm = PairWithPosition.make(textSymbol,
          PairWithPosition.make(textSymbol,
          PairWithPosition.make(textSymbol,
          PairWithPosition.make(textSymbol,
          PairWithPosition.make(textSymbol, LList.Empty, YAIL_SOURCE, 450802),
          YAIL_SOURCE, 450797),
          YAIL_SOURCE, 450792),
          YAIL_SOURCE, 450787),
          YAIL_SOURCE, 450781);
      // Two text entries, for the join call that appends the url to an empty string.
      joinArgsForm = PairWithPosition.make(textSymbol,
          PairWithPosition.make(textSymbol, LList.Empty, YAIL_SOURCE, 450730), YAIL_SOURCE, 450724);
      urlSymbol = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
      downloadFileSymbol = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
      onErrorOccuredSymbol = (SimpleSymbol) new SimpleSymbol("OnErrorOccured").readResolve();
      ExtendedWebViewer1$OnErrorOccured$Msymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnErrorOccured").readResolve();
      extendedWebViewerClassName = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      extendedWebViewerReplClassName = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Button1$Click$Msymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      makePhoneCallSymbol = (SimpleSymbol) new SimpleSymbol("MakePhoneCall").readResolve();
      Phone_Call1$Msymbol = (SimpleSymbol) new SimpleSymbol("Phone_Call1").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      buttonTextColor = IntNum.make(new int[] { -1, 0 });
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      buttonBackgroundColor = IntNum.make(new int[] { -16728876, 0 });
      Button1$Msymbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      buttonReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement2ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      minusTwoNum = IntNum.make(-2);
      minusOneThousandSevenNum = IntNum.make(-1007);
      horizontalArrangement2BackgroundColor = IntNum.make(new int[] { -14575885, 0 });
      Horizontal_Arrangement2$Msymbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      horizontalArrangement2ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      afterTimeSetSymbol = (SimpleSymbol) new SimpleSymbol("AfterTimeSet").readResolve();
      Time_Picker1$AfterTimeSet$Msymbol = (SimpleSymbol) new SimpleSymbol("Time_Picker1$AfterTimeSet").readResolve();
      timePickerClassName = new FString("com.google.appinventor.components.runtime.TimePicker");
      visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      timePickerReplClassName = new FString("com.google.appinventor.components.runtime.TimePicker");
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomDisplaySymbol = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
      ignoreSslErrorsSymbol = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewerReplClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      sevenNum = IntNum.make(7);
      label1BackgroundColor = IntNum.make(new int[] { -16728876, 0 });
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Label1$Msymbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      labelReplClassName = new FString("com.google.appinventor.components.runtime.Label");
      horizontalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1WidthNum = IntNum.make(-1090);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fifteenNum = IntNum.make(15);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Horizontal_Arrangement1$Msymbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalArrangement1ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      Screen1$BackPressed$Msymbol = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      backPressedSecondCompareForm = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 111047), YAIL_SOURCE, 111042);
      oneNum = IntNum.make(1);
      backPressedAlertArgsForm = PairWithPosition.make(textSymbol, LList.Empty, YAIL_SOURCE, 110927);
      showAlertSymbol = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      Notifier1$Msymbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      backPressedFirstCompareForm = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 110811), YAIL_SOURCE, 110806);
      enabledSymbol = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      Time_Picker1$Msymbol = (SimpleSymbol) new SimpleSymbol("Time_Picker1").readResolve();
      goBackSymbol = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Screen1$Initialize$Msymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      componentSymbol = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      Web_Viewer1$Msymbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      webViewerSymbol = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
      ExtendedWebViewer1$Msymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleBarColor = IntNum.make(new int[] { -14575885, 0 });
      titleBarColorSymbol = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      openScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      closeScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      twoNum = IntNum.make(2);
      alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      aboutScreenSymbol = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      zeroNum = IntNum.make(0);
      // Name of the global variable used as the back-press counter; run(), BackPressed and
      // AfterTimeSet all read or write it under this exact symbol.
      backPressCountSymbol = (SimpleSymbol) new SimpleSymbol("g$name2").readResolve();
      // Global bound through nullValueThunk in $define, after the screen's own globals.
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Screen1$Msymbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Sets up the Scheme-callable surface before run() executes: one frame, then a ModuleMethod for
   * each procedure, handler and thunk, each tagged with a distinct selector number.
   */
  public Screen1() {
    // Records this instance with ModuleInfo before any ModuleMethod that refers to it is built.
    ModuleInfo.register(this);
    // The frame is the target of every ModuleMethod below, and its $main field points back at this
    // instance.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, android$Mnlog$Mnform$Msymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, add$Mnto$Mnform$Mnenvironment$Msymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookup$Mnin$Mnform$Mnenvironment$Msymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, is$Mnbound$Mnin$Mnform$Mnenvironment$Msymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, add$Mnto$Mnglobal$Mnvar$Mnenvironment$Msymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, add$Mnto$Mnevents$Msymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, add$Mnto$Mncomponents$Msymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, add$Mnto$Mnglobal$Mnvars$Msymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, add$Mnto$Mnform$Mndo$Mnafter$Mncreation$Msymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, send$Mnerror$Msymbol, 4097);
    // Unlike its neighbours, this one is named by a plain string rather than an interned symbol.
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEvent$Msymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookup$Mnhandler$Msymbol, 8194);
    // Thunks given a null name are anonymous, so only the selector number tells them apart.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    // Attaches a source location string to the thunk for error reports.
    nullValueThunk.setProperty("source-location", "/tmp/runtime1550749257101062076.scm:553");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    globalVarThunk = new ModuleMethod(frame, 17, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 19, Screen1$Initialize$Msymbol, 0);
    Screen1$BackPressed = new ModuleMethod(frame, 20, Screen1$BackPressed$Msymbol, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangement1DescriptorThunk = new ModuleMethod(frame, 22, null, 0);
    label1Thunk = new ModuleMethod(frame, 23, null, 0);
    label1DescriptorThunk = new ModuleMethod(frame, 24, null, 0);
    webViewer1Thunk = new ModuleMethod(frame, 25, null, 0);
    webViewer1DescriptorThunk = new ModuleMethod(frame, 26, null, 0);
    timePicker1Thunk = new ModuleMethod(frame, 27, null, 0);
    timePicker1DescriptorThunk = new ModuleMethod(frame, 28, null, 0);
    Time_Picker1$AfterTimeSet = new ModuleMethod(frame, 29, Time_Picker1$AfterTimeSet$Msymbol, 0);
    horizontalArrangement2Thunk = new ModuleMethod(frame, 30, null, 0);
    horizontalArrangement2DescriptorThunk = new ModuleMethod(frame, 31, null, 0);
    button1Thunk = new ModuleMethod(frame, 32, null, 0);
    button1DescriptorThunk = new ModuleMethod(frame, 33, null, 0);
    Button1$Click = new ModuleMethod(frame, 34, Button1$Click$Msymbol, 0);
    ExtendedWebViewer1$OnErrorOccured = new ModuleMethod(frame, 35, ExtendedWebViewer1$OnErrorOccured$Msymbol, 12291);
    ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 36, ExtendedWebViewer1$OnDownloadNeeded$Msymbol, 20485);
    ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 37, ExtendedWebViewer1$OnDownloadFinished$Msymbol, 0);
    ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(frame, 38, ExtendedWebViewer1$OnProgressChanged$Msymbol, 4097);
    ExtendedWebViewer1$OnLoadingStarted = new ModuleMethod(frame, 39, ExtendedWebViewer1$OnLoadingStarted$Msymbol, 4097);
    pushNotification1Thunk = new ModuleMethod(frame, 40, null, 0);
    pushNotification1DescriptorThunk = new ModuleMethod(frame, 41, null, 0);
    notifier1Thunk = new ModuleMethod(frame, 42, null, 0);
    notifier1DescriptorThunk = new ModuleMethod(frame, 43, null, 0);
    Notifier1$AfterChoosing = new ModuleMethod(frame, 44, Notifier1$AfterChoosing$Msymbol, 4097);
    web1Thunk = new ModuleMethod(frame, 45, null, 0);
    web1DescriptorThunk = new ModuleMethod(frame, 46, null, 0);
    phoneCall1Thunk = new ModuleMethod(frame, 47, null, 0);
    phoneCall1DescriptorThunk = new ModuleMethod(frame, 48, null, 0);
    fbstartThunk = new ModuleMethod(frame, 49, null, 0);
    fbstartDescriptorThunk = new ModuleMethod(frame, 50, null, 0);
  }

  /**
   * Returns Boolean.FALSE, not null, when the symbol is unbound or run() has not yet created the
   * environment.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs the module body with its output discarded. The caller's consumer is saved, VoidConsumer
   * swallows whatever run(CallContext) writes, and runCleanup receives the saved consumer together
   * with any caught error.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Evaluates the screen's top-level program. Each block tests whether the runtime is in REPL
   * mode: if so, the effect happens now and its value is written to the context consumer; if not,
   * the work is queued for $define. In the queued path the block order matters, because $define
   * replays each list in insertion order.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named "Screen1" and the global one "Screen1-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen1$Msymbol));
    global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(misc.symbol$To$String(Screen1$Msymbol), "-global-vars").toString());
    // Cleared here and set by $define only after this method returns, so code run from here cannot
    // reach the form through this static.
    Screen1 = null;
    form$Mnname$Mnsymbol = Screen1$Msymbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In REPL mode the counter is bound to 0 at once; in compiled mode globalVarThunk is queued,
    // and $define stores its value under the same symbol.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(backPressCountSymbol, zeroNum), result);
    } else {
      addToGlobalVars(backPressCountSymbol, globalVarThunk);
    }
    // In REPL mode the eleven form properties are applied now, with the same values
    // setFormProperties uses. In compiled mode formPropertiesThunk is wrapped in a Promise, which
    // $define forces after the globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, aboutScreenSymbol,
          "Application Kalora INFOS information en temps réel au coeur du developpement", textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, alignVerticalSymbol, twoNum, numberSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, appNameSymbol, "Kalora infos", textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, closeScreenAnimationSymbol, "slidehorizontal", textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, iconSymbol, "KALORAINFOS.png", textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, openScreenAnimationSymbol, "slidehorizontal", textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, screenOrientationSymbol, "portrait", textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, titleSymbol, "OKELENDO", textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, titleBarColorSymbol, titleBarColor, numberSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Every handler takes two steps: binding its ModuleMethod in the form environment so
    // lookupHandler can find it, and registering the component/event pair with EventDispatcher so
    // events reach dispatchEvent at all.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1$Initialize$Msymbol, Screen1$Initialize);
    } else {
      addToFormEnvironment(Screen1$Initialize$Msymbol, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(Screen1$Msymbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1$BackPressed$Msymbol, Screen1$BackPressed);
    } else {
      addToFormEnvironment(Screen1$BackPressed$Msymbol, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
    } else {
      addToEvents(Screen1$Msymbol, backPressedSymbol);
    }
    // The field is nulled before queuing; the component object only appears once $define creates
    // it inside its container.
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, horizontalArrangement1ReplClassName,
          Horizontal_Arrangement1$Msymbol, horizontalArrangement1Thunk), result);
    } else {
      // Queued with Screen1 as container. Label1, next, names Horizontal_Arrangement1 as its
      // container, so this entry must stay ahead of it.
      addToComponents(Screen1$Msymbol, horizontalArrangement1ClassName, Horizontal_Arrangement1$Msymbol,
          horizontalArrangement1DescriptorThunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement1$Msymbol, labelReplClassName,
          Label1$Msymbol, label1Thunk), result);
    } else {
      addToComponents(Horizontal_Arrangement1$Msymbol, labelClassName, Label1$Msymbol, label1DescriptorThunk);
    }
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Web_Viewer1 sits directly in Screen1. Screen1$Initialize later hands it to
      // ExtendedWebViewer1.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, webViewerReplClassName,
          Web_Viewer1$Msymbol, webViewer1Thunk), result);
    } else {
      addToComponents(Screen1$Msymbol, webViewerClassName, Web_Viewer1$Msymbol, webViewer1DescriptorThunk);
    }
    Time_Picker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, timePickerReplClassName,
          Time_Picker1$Msymbol, timePicker1Thunk), result);
    } else {
      addToComponents(Screen1$Msymbol, timePickerClassName, Time_Picker1$Msymbol, timePicker1DescriptorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Time_Picker1$AfterTimeSet$Msymbol, Time_Picker1$AfterTimeSet);
    } else {
      addToFormEnvironment(Time_Picker1$AfterTimeSet$Msymbol, Time_Picker1$AfterTimeSet);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Time_Picker1", "AfterTimeSet");
    } else {
      addToEvents(Time_Picker1$Msymbol, afterTimeSetSymbol);
    }
    Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, horizontalArrangement2ReplClassName,
          Horizontal_Arrangement2$Msymbol, horizontalArrangement2Thunk), result);
    } else {
      addToComponents(Screen1$Msymbol, horizontalArrangement2ClassName, Horizontal_Arrangement2$Msymbol,
          horizontalArrangement2DescriptorThunk);
    }
    // Button1 goes inside Horizontal_Arrangement2, which is queued just above.
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement2$Msymbol, buttonReplClassName,
          Button1$Msymbol, button1Thunk), result);
    } else {
      addToComponents(Horizontal_Arrangement2$Msymbol, buttonClassName, Button1$Msymbol, button1DescriptorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Button1$Click$Msymbol, Button1$Click);
    } else {
      addToFormEnvironment(Button1$Click$Msymbol, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(Button1$Msymbol, clickSymbol);
    }
    ExtendedWebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ExtendedWebViewer1 is queued with FALSE instead of a thunk, so $define skips its property
      // step; its WebViewer link is set in Screen1$Initialize instead.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, extendedWebViewerReplClassName,
          ExtendedWebViewer1$Msymbol, Boolean.FALSE), result);
    } else {
      addToComponents(Screen1$Msymbol, extendedWebViewerClassName, ExtendedWebViewer1$Msymbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ExtendedWebViewer1$OnErrorOccured$Msymbol, ExtendedWebViewer1$OnErrorOccured);
    } else {
      addToFormEnvironment(ExtendedWebViewer1$OnErrorOccured$Msymbol, ExtendedWebViewer1$OnErrorOccured);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnErrorOccured");
    } else {
      addToEvents(ExtendedWebViewer1$Msymbol, onErrorOccuredSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ExtendedWebViewer1$OnDownloadNeeded$Msymbol, ExtendedWebViewer1$OnDownloadNeeded);
    } else {
      addToFormEnvironment(ExtendedWebViewer1$OnDownloadNeeded$Msymbol, ExtendedWebViewer1$OnDownloadNeeded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadNeeded");
    } else {
      addToEvents(ExtendedWebViewer1$Msymbol, onDownloadNeededSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ExtendedWebViewer1$OnDownloadFinished$Msymbol, ExtendedWebViewer1$OnDownloadFinished);
    } else {
      addToFormEnvironment(ExtendedWebViewer1$OnDownloadFinished$Msymbol, ExtendedWebViewer1$OnDownloadFinished);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadFinished");
    } else {
      addToEvents(ExtendedWebViewer1$Msymbol, onDownloadFinishedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ExtendedWebViewer1$OnProgressChanged$Msymbol, ExtendedWebViewer1$OnProgressChanged);
    } else {
      addToFormEnvironment(ExtendedWebViewer1$OnProgressChanged$Msymbol, ExtendedWebViewer1$OnProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnProgressChanged");
    } else {
      addToEvents(ExtendedWebViewer1$Msymbol, onProgressChangedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ExtendedWebViewer1$OnLoadingStarted$Msymbol, ExtendedWebViewer1$OnLoadingStarted);
    } else {
      addToFormEnvironment(ExtendedWebViewer1$OnLoadingStarted$Msymbol, ExtendedWebViewer1$OnLoadingStarted);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnLoadingStarted");
    } else {
      addToEvents(ExtendedWebViewer1$Msymbol, onLoadingStartedSymbol);
    }
    Push_Notification1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, thunkablePushNotificationReplClassName,
          Push_Notification1$Msymbol, pushNotification1Thunk), result);
    } else {
      addToComponents(Screen1$Msymbol, thunkablePushNotificationClassName, Push_Notification1$Msymbol,
          pushNotification1DescriptorThunk);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, notifierReplClassName,
          Notifier1$Msymbol, notifier1Thunk), result);
    } else {
      addToComponents(Screen1$Msymbol, notifierClassName, Notifier1$Msymbol, notifier1DescriptorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Notifier1$AfterChoosing$Msymbol, Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(Notifier1$AfterChoosing$Msymbol, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(Notifier1$Msymbol, afterChoosingSymbol);
    }
    Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, webReplClassName, Web1$Msymbol, web1Thunk), result);
    } else {
      addToComponents(Screen1$Msymbol, webClassName, Web1$Msymbol, web1DescriptorThunk);
    }
    Phone_Call1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, phoneCallReplClassName,
          Phone_Call1$Msymbol, phoneCall1Thunk), result);
    } else {
      addToComponents(Screen1$Msymbol, phoneCallClassName, Phone_Call1$Msymbol, phoneCall1DescriptorThunk);
    }
    Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, sharingReplClassName,
          Sharing1$Msymbol, Boolean.FALSE), result);
    } else {
      // Sharing1 is also queued with FALSE, so it has no property step.
      addToComponents(Screen1$Msymbol, sharingClassName, Sharing1$Msymbol, Boolean.FALSE);
    }
    fbstart = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$Msymbol, activityStarterReplClassName,
          fbstartSymbol, fbstartThunk), result);
    } else {
      // fbstart is both the field name and the symbol name of an ActivityStarter, and the two must
      // match for SlotSet in $define.
      addToComponents(Screen1$Msymbol, activityStarterClassName, fbstartSymbol, fbstartDescriptorThunk);
    }
    // Runs the runtime's own initialization after every definition and queue entry is in place.
    runtime.initRuntime();
  }

  /**
   * Checks for a null environment, so it is usable before run(). For example, looking up Button1
   * with default FALSE returns the Button once $define has bound it, and FALSE before that.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)
        ? form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Returns the shared 0 constant.
   */
  static IntNum getZero() {
    return zeroNum;
  }

  /**
   * Discards its message, so the log lines formatted in addToFormEnvironment and
   * addToGlobalVarEnvironment produce no output.
   */
  public void androidLogForm(Object message) {}

  /**
   * Sets the screen's eleven designer properties through setAndCoerceProperty, which coerces each
   * value to the stated type (text, boolean or number). Returns the value of the last setter.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, aboutScreenSymbol,
        "Application Kalora INFOS information en temps réel au coeur du developpement", textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, alignVerticalSymbol, twoNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, appNameSymbol, "Kalora infos", textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, closeScreenAnimationSymbol, "slidehorizontal", textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, iconSymbol, "KALORAINFOS.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, openScreenAnimationSymbol, "slidehorizontal", textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, screenOrientationSymbol, "portrait", textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, titleSymbol, "OKELENDO", textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, titleBarColorSymbol, titleBarColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Initialize handler. setThisForm makes this screen current for the runtime lookups that follow.
   * The handler then sets ExtendedWebViewer1's WebViewer property to the Web_Viewer1 component
   * object, coerced as a component, and replaces the AboutScreen text.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // Web_Viewer1 must already be bound in the form environment here, which $define ensures by
    // creating every component before callInitialize runs.
    runtime.setAndCoerceProperty$Ex(ExtendedWebViewer1$Msymbol, webViewerSymbol,
        runtime.lookupInCurrentFormEnvironment(Web_Viewer1$Msymbol), componentSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1$Msymbol, aboutScreenSymbol, "Info sur: https://goo.gl/V36kLQ<!--\ufeff", textSymbol);
  }

  /**
   * BackPressed handler, a two-press exit driven by the global counter. With counter 0: the web
   * viewer goes back, Time_Picker1 is enabled, an alert is shown and the counter becomes 1. On the
   * next press with counter 1: the same first two steps, then the application closes. Any other
   * counter value returns Values.empty after the first two steps.
   */
  public Object Screen1$BackPressed() throws Throwable {
    runtime.setThisForm();
    // GoBack takes no arguments, so both the argument list and its type list are empty.
    runtime.callComponentMethod(Web_Viewer1$Msymbol, goBackSymbol, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(Time_Picker1$Msymbol, enabledSymbol, Boolean.TRUE, booleanSymbol);
    Object result;
    // The = primitive compares the counter with 0; if the variable were unbound, the runtime's
    // null value would be compared instead of a number.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(backPressCountSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
        zeroNum), backPressedFirstCompareForm, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(Notifier1$Msymbol, showAlertSymbol, LList.list1("Cliquer encore pour quitter"), backPressedAlertArgsForm);
      // Stores 1 so the next press takes the close branch; the setter's value becomes the
      // handler's result.
      result = runtime.addGlobalVarToCurrentFormEnvironment(backPressCountSymbol, oneNum);
    } else {
      // Tested only after the first comparison failed: counter 1 closes the app, and any other
      // value leaves the state unchanged.
      result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(backPressCountSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
          oneNum), backPressedSecondCompareForm, "=") != Boolean.FALSE
          ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application")
          : Values.empty;
    }
    return result;
  }

  /**
   * Sets Horizontal_Arrangement1's horizontal alignment, height and width, and returns the width
   * setter's value.
   */
  static Object setHorizontalArrangement1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, alignHorizontalSymbol, oneNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, heightSymbol, fifteenNum, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, widthSymbol, horizontalArrangement1WidthNum, numberSymbol);
  }

  /**
   * Applies the same three settings as setHorizontalArrangement1Props.
   */
  static Object setHorizontalArrangement1PropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, alignHorizontalSymbol, oneNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, heightSymbol, fifteenNum, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, widthSymbol, horizontalArrangement1WidthNum, numberSymbol);
  }

  /**
   * Sets Label1's background color and height.
   */
  static Object setLabel1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Label1$Msymbol, backgroundColorSymbol, label1BackgroundColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Label1$Msymbol, heightSymbol, sevenNum, numberSymbol);
  }

  /**
   * Applies the same two settings as setLabel1Props.
   */
  static Object setLabel1PropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Label1$Msymbol, backgroundColorSymbol, label1BackgroundColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Label1$Msymbol, heightSymbol, sevenNum, numberSymbol);
  }

  /**
   * Sets Web_Viewer1's home page and sets IgnoreSslErrors and ZoomDisplay to false.
   */
  static Object setWebViewer1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Web_Viewer1$Msymbol, homeUrlSymbol, "https://www.kalorainfos.example", textSymbol);
    runtime.setAndCoerceProperty$Ex(Web_Viewer1$Msymbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(Web_Viewer1$Msymbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object setWebViewer1PropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Web_Viewer1$Msymbol, homeUrlSymbol, "https://www.kalorainfos.example", textSymbol);
    runtime.setAndCoerceProperty$Ex(Web_Viewer1$Msymbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(Web_Viewer1$Msymbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Sets Time_Picker1's text and hides it.
   */
  static Object setTimePicker1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Time_Picker1$Msymbol, textPropertySymbol, "Time_Picker1", textSymbol);
    return runtime.setAndCoerceProperty$Ex(Time_Picker1$Msymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object setTimePicker1PropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Time_Picker1$Msymbol, textPropertySymbol, "Time_Picker1", textSymbol);
    return runtime.setAndCoerceProperty$Ex(Time_Picker1$Msymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * AfterTimeSet handler: resets the back-press counter to 0 and disables Time_Picker1. Because
   * BackPressed enables the picker on every press, these two handlers toggle its Enabled state
   * between them.
   */
  public Object Time_Picker1$AfterTimeSet() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(backPressCountSymbol, zeroNum);
    return runtime.setAndCoerceProperty$Ex(Time_Picker1$Msymbol, enabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Sets Horizontal_Arrangement2's background color, height and width; the negative numbers are
   * passed to the runtime unchanged.
   */
  static Object setHorizontalArrangement2Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2$Msymbol, backgroundColorSymbol, horizontalArrangement2BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2$Msymbol, heightSymbol, minusOneThousandSevenNum, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2$Msymbol, widthSymbol, minusTwoNum, numberSymbol);
  }

  static Object setHorizontalArrangement2PropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2$Msymbol, backgroundColorSymbol, horizontalArrangement2BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2$Msymbol, heightSymbol, minusOneThousandSevenNum, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2$Msymbol, widthSymbol, minusTwoNum, numberSymbol);
  }

  /**
   * Sets Button1's colors, bold font, size, shape and label text, and returns the value of the
   * last setter.
   */
  static Object setButton1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, backgroundColorSymbol, buttonBackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, heightSymbol, minusTwoNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, widthSymbol, minusTwoNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, shapeSymbol, oneNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, textPropertySymbol, "Appelez-nous", textSymbol);
    return runtime.setAndCoerceProperty$Ex(Button1$Msymbol, textColorSymbol, buttonTextColor, numberSymbol);
  }

  static Object setButton1PropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, backgroundColorSymbol, buttonBackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, heightSymbol, minusTwoNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, widthSymbol, minusTwoNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, shapeSymbol, oneNum, numberSymbol);
    runtime.setAndCoerceProperty$Ex(Button1$Msymbol, textPropertySymbol, "Appelez-nous", textSymbol);
    return runtime.setAndCoerceProperty$Ex(Button1$Msymbol, textColorSymbol, buttonTextColor, numberSymbol);
  }

  /**
   * Click handler: asks Phone_Call1 to place a call to the PhoneNumber set in its property thunk,
   * passing no arguments.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Phone_Call1$Msymbol, makePhoneCallSymbol, LList.Empty, LList.Empty);
  }

  /**
   * OnErrorOccured handler: passes its three event arguments through sanitizeComponentData and
   * makes this form current; no other action follows.
   */
  public void ExtendedWebViewer1$OnErrorOccured(Object code, Object message, Object failingUrl) throws Throwable {
    runtime.sanitizeComponentData(code);
    runtime.sanitizeComponentData(message);
    runtime.sanitizeComponentData(failingUrl);
    runtime.setThisForm();
  }

  /**
   * OnDownloadFinished handler: shows a fixed alert through Notifier1 and returns that call's
   * value.
   */
  public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Notifier1$Msymbol, showAlertSymbol,
        LList.list1("Téléchargement TERMINÉ !"), downloadFinishedMessageForm);
  }

  /**
   * OnDownloadNeeded handler. Of the five arguments only url is kept after conversion. It starts a
   * download of that url through ExtendedWebViewer1, then shows an alert telling the user to
   * follow it in the notification bar.
   */
  public Object ExtendedWebViewer1$OnDownloadNeeded(Object url, Object mimeType, Object userAgent,
      Object contentDisposition, Object contentLength) throws Throwable {
    // url is reassigned to its converted value, which both the join and the download use.
    url = runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(mimeType);
    runtime.sanitizeComponentData(userAgent);
    runtime.sanitizeComponentData(contentDisposition);
    runtime.sanitizeComponentData(contentLength);
    runtime.setThisForm();
    // a Package value marks an unbound YAIL variable
    Pair args = LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("", url instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlSymbol),
                " is not bound in the current context"), "Unbound Variable")
            : url), joinArgsForm, "join"));
    // Repeats the unbound check so the url placed second in the argument list is also a plain
    // value.
    if (url instanceof Package) {
      url = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlSymbol),
          " is not bound in the current context"), "Unbound Variable");
    }
    // chain4 appends four items after the one-element args pair. This gives the five arguments
    // (joined url, url and three empty strings) that match the five entries of
    // downloadFileArgsForm.
    LList.chain4(args, url, "", "", "");
    runtime.callComponentMethod(ExtendedWebViewer1$Msymbol, downloadFileSymbol, args, downloadFileArgsForm);
    // The alert runs after DownloadFile returns, and its value becomes the handler's result.
    return runtime.callComponentMethod(Notifier1$Msymbol, showAlertSymbol,
        LList.list1("Début de Téléchargement dans la barre de notif !"), downloadStartedMessageForm);
  }

  /**
   * OnProgressChanged handler, which drives a progress bar made of Label1 inside
   * Horizontal_Arrangement1. With progress 40: the arrangement is hidden, the label is shown, the
   * label's WidthPercent is set to 40 and the arrangement is shown again. With progress 100 or
   * more: only the label is hidden, and the arrangement keeps whatever visibility it had.
   */
  public Object ExtendedWebViewer1$OnProgressChanged(Object progress) throws Throwable {
    progress = runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    Object result;
    // numGEq compares progress with 100; an unbound progress signals a runtime error before the
    // comparison runs.
    if (runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(progress instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(progressSymbol),
                " is not bound in the current context"), "Unbound Variable")
            : progress, hundredNum), progressCompareForm, ">=") != Boolean.FALSE) {
      result = runtime.setAndCoerceProperty$Ex(Label1$Msymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
    } else {
      runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(Label1$Msymbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
      if (progress instanceof Package) {
        progress = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(progressSymbol),
            " is not bound in the current context"), "Unbound Variable");
      }
      // Coerced as a number, so a progress of 40 sets WidthPercent to 40.
      runtime.setAndCoerceProperty$Ex(Label1$Msymbol, widthPercentSymbol, progress, numberSymbol);
      result = runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1$Msymbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
    }
    return result;
  }

  /**
   * OnLoadingStarted handler: converts the url argument, which is otherwise unused, and shows a
   * fixed loading alert.
   */
  public Object ExtendedWebViewer1$OnLoadingStarted(Object url) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();
    return runtime.callComponentMethod(Notifier1$Msymbol, showAlertSymbol,
        LList.list1("Chargement en cours..."), loadingStartedMessageForm);
  }

  /**
   * Stores a fixed text in Push_Notification1's app-id property.
   */
  static Object setPushNotification1AppId() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Push_Notification1$Msymbol, oneSignalAppIdSymbol, "ONESIGNAL_APP_ID", textSymbol);
  }

  static Object setPushNotification1AppIdDescriptor() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Push_Notification1$Msymbol, oneSignalAppIdSymbol, "ONESIGNAL_APP_ID", textSymbol);
  }

  /**
   * Sets Notifier1's background and text colors.
   */
  static Object setNotifier1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Notifier1$Msymbol, backgroundColorSymbol, notifierBackgroundColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Notifier1$Msymbol, textColorSymbol, notifierTextColor, numberSymbol);
  }

  static Object setNotifier1PropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Notifier1$Msymbol, backgroundColorSymbol, notifierBackgroundColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Notifier1$Msymbol, textColorSymbol, notifierTextColor, numberSymbol);
  }

  /**
   * AfterChoosing handler: closes the application when the chosen text equals "Yes"; any other
   * choice returns Values.empty. An unbound choice signals a runtime error before the comparison.
   */
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    choice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(choice instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(choiceSymbol),
                " is not bound in the current context"), "Unbound Variable")
            : choice, "Yes"), choiceCompareForm, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application")
        : Values.empty;
  }

  /**
   * Sets Web1's SaveResponse to false.
   */
  static Object setWeb1Props() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Web1$Msymbol, saveResponseSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object setWeb1PropsDescriptor() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Web1$Msymbol, saveResponseSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Sets the number Phone_Call1 dials when Button1 is clicked.
   */
  static Object setPhoneCall1Props() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Phone_Call1$Msymbol, phoneNumberSymbol, "+22300000000", textSymbol);
  }

  static Object setPhoneCall1PropsDescriptor() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Phone_Call1$Msymbol, phoneNumberSymbol, "+22300000000", textSymbol);
  }

  /**
   * Sets the fbstart activity starter's intent action and data URI.
   */
  static Object setFbstartProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(fbstartSymbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
    return runtime.setAndCoerceProperty$Ex(fbstartSymbol, dataUriSymbol, "market://details?id=com.example.android", textSymbol);
  }

  static Object setFbstartPropsDescriptor() throws Throwable {
    runtime.setAndCoerceProperty$Ex(fbstartSymbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
    return runtime.setAndCoerceProperty$Ex(fbstartSymbol, dataUriSymbol, "market://details?id=com.example.android", textSymbol);
  }

  /**
   * Binds name to object in the form environment, replacing any earlier binding. run() and $define
   * both call it, and it needs run() to have created the environment first.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Unlike the two-argument lookup, this does not check for a null environment, so it must not be
   * called before run().
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  /**
   * Works like addToFormEnvironment, but on the global-variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends, so the list is newest first: after Screen1/Initialize and then Screen1/BackPressed,
   * the head is (Screen1 . BackPressed).
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor. $define reads it by position: car is the container, cadr
   * the class name, caddr the component name and cadddr the init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var thunk) list, which $define reverses and evaluates in insertion order.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends; $define reverses the list before forcing, so promises run in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's text to RetValManager, or null when there is no error object.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error dialog for ex. The message comes from calling getMessage on it through
   * Kawa's named-part lookup. The title is the YailRuntimeError's error type, or "Runtime Error"
   * for other exceptions, and the button reads "End Application". A failure while reporting is
   * rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Entry point for component events. It routes to a handler only when the component name is bound
   * in the form environment to this very component object. If the name is unbound, it unregisters
   * the delegation so later events skip this form. Returns true only after a handler ran without
   * throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // string$To$Symbol yields the interned symbol, the same one the component was bound under in
    // $define.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity test: a name bound to a different object returns false without unregistering.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list and are applied to the handler, so their
          // count must fit the handler's parameters, e.g. three for OnErrorOccured and one for
          // OnProgressChanged.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // A throwing handler is logged, its stack trace printed and the error reported in a
          // dialog, then the method falls through to return false.
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return false;
  }

  /**
   * Builds the handler's symbol from the component and event names with
   * EventDispatcher.makeFullEventName and looks it up. A handler is found only if that name
   * matches the symbol run() bound, such as Button1$Click; otherwise the result is Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Creates the screen in a fixed order: run the module body, publish this form, register queued
   * events, create globals, force deferred form properties, instantiate every component, apply
   * each component's property thunk, then initialize each component. Properties run only once
   * every component exists, and initialization only once every property is set.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates the module body.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run() is reported, but setup continues with whatever was queued before
        // the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binding the form under Screen1 lets components whose container is Screen1 find it in the
      // creation loop below.
      addToFormEnvironment(Screen1$Msymbol, this);
      // Walks the newest-first list as it stands, without reversing it.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; ) {
        Pair pair = (Pair) rest;
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
        rest = pair.getCdr();
      }
      try {
        // Added last, so after reversal the null-value global is created after the screen's own
        // globals.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each thunk is called with no arguments, and its result is bound under the variable's
          // symbol.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
          rest = pair.getCdr();
        }
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          // Forces each deferred Promise in insertion order, which in compiled mode is where the
          // form properties get applied.
          misc.force(pair.getCar());
          rest = pair.getCdr();
        }
        // Reversed once and reused by the next three loops, so all of them visit components in the
        // order run() queued them.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // The container must already be bound: either the form itself or a component created
          // earlier in this loop, which is why containers are queued ahead of their children.
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          // Invoke.make builds an instance of the class named in the descriptor, passing the
          // container object as the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the Java field of the same name; for example, the
          // descriptor named Button1 fills the Button1 field.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
          rest = pair.getCdr();
        }
        // Second pass: property thunks run only after every component exists.
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Descriptors queued with FALSE, such as those for ExtendedWebViewer1 and Sharing1, skip
          // this step.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        }
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Third pass: reads each component back from its field and passes it to the form's
          // callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        }
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is reported here; any other throwable reaches the outer catch and
        // is rethrown unchecked.
        processException(exception);
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol. For the symbols Button1 and
   * $Click: the names are collected in reverse, reverseInPlace restores their order, string-append
   * gives "Button1$Click", and that string is turned back into a symbol.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(symbolArgs, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    // Applies string-append to the whole list at once, so any number of names can be joined.
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Rethrows any Throwable without wrapping it. The unchecked cast to T is erased, so checked
   * exceptions pass through undeclared. The RuntimeException return type lets callers write throw
   * rethrow(e), which tells the compiler control ends there; the method itself never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
