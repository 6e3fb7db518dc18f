// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): the core handle the EntryProxy gives its listener.
package io.dcloud.common.DHInterface;

public interface ICore {
    interface ICoreStatusListener {
        void onCoreInitEnd(ICore coreHandler);

        void onCoreReady(ICore coreHandler);

        boolean onCoreStop();
    }
}
