// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): the manager handed to IFeature.init; the stand-in has no further services.
package io.dcloud.common.DHInterface;

public abstract class AbsMgr {
}
