// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): activity events passed on by EntryProxy to the listeners an app registered.
package io.dcloud.common.DHInterface;

public interface ISysEventListener {
    boolean onExecute(SysEventType sysEventType, Object args);

    enum SysEventType {
        onKeyDown, onKeyUp, onKeyLongPress, onActivityResult, onCreateOptionMenu, onNewIntent, onPause, onResume,
        onStop, onConfigurationChanged
    }
}
