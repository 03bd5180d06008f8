package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

// Builder specific mixin implementation for DOUBLE INDIRECTION for path [ROOT, ShellInt, NodeDef, ChildElement, Multi, IndexBy]
public final class IndexByJavaImplementation_1 {

  public String fULL_NAME_ = "[Dual indirection]$childNode:IndexBy";

  public ShellIntMainJavaBuilder base_;
  public boolean doOutput_;
  // Self reference
  public IndexByJavaImplementation_1 thisHack_;

  public int myRecordIndex_;

  // Indirection virtual parent
  public MultiJavaImplementation parent_;
  // Global peer
  public IndexByJavaImplementation globalPeer_;

  /**
   * This class takes no index name of its own. globalPeer_, linked by setLinks, is the element
   * that carries it.
   */
  public IndexByJavaImplementation_1(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
    myRecordIndex_ = myRecordIndex;
    base_ = base;
    doOutput_ = doOutput;
    thisHack_ = this;
  }

  // Bones object accessor
  public final ShellIntMainJavaBuilder getBuilderBase() {
    return base_;
  }

  // methods for ChildElementMixinSetup 

  public final void setup() {
  }

  // methods for ChildElementMixinSearchAndCheck

  public final void doSearches() {
  }

  // methods for ChildElementMixinPrimaryBuild

  public final void buildPrimary(BPackage packageAccessBase) {
    final BPackage packageAccess = packageAccessBase;
    // Apply early searches
    doSearches();
    buildElementSet(packageAccess);
    // Apply as late searches as possible
    doSearches();
    // No refs IN MIXIN for IndexBy path elements
    doSearches();
  }

  public final void finishPrimary() {
    finishElementSet();
  }

  // Bones element implementation

  public final void buildElementSet(BPackage packageAccess) {
  }

  // Bones element implementation

  public final void finishElementSet() {
  }

  // Link by call

  public final void setLinks(MultiJavaImplementation parent, IndexByJavaImplementation globalPeer) {
    // Each call replaces both links. Nothing in this class reads them, so the call order relative
    // to buildPrimary does not matter here.
    parent_ = parent;
    globalPeer_ = globalPeer;
  }

}
