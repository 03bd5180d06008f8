package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

// Builder specific mixin implementation for path [ROOT, ShellInt, NodeDef, ChildElement, Fixed]
public final class FixedJavaImplementation
implements ShellIntTargetBase.FixedTargetInterface6 {

  /**
   * Fixed path identifier for this element. It is a public, non-final field, so callers can
   * overwrite it.
   */
  public String fULL_NAME_ = "ROOT:ShellInt:NodeDef:ChildElement:Fixed";

  public ShellIntMainJavaBuilder base_;
  public boolean doOutput_;
  // Self reference
  public FixedJavaImplementation thisHack_;

  public int myRecordIndex_;

  // Global get child method reference
  public BMethod getChildGlobalMethodReference_;
  // Parent mixin element
  public ChildElementJavaImplementation parent_;
  // Local children built from the parent's child node
  public IsAChildJavaImplementation_2[] isAChild32LocalChildren_;
  // Children count actual
  public int isAChild32LocalChildCount_;

  public FixedJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
    myRecordIndex_ = myRecordIndex;
    base_ = base;
    doOutput_ = doOutput;
    thisHack_ = this;
    // INDIRECTION -ve means NOT done yet
    isAChild32LocalChildCount_ = -1;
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
    // Searches so declarations usable soon
    doSearches();
    buildElementSet(packageAccess);
    // The children are built only once. If FixedJavaImplementation_1 has already triggered the
    // build, this returns the cached count and creates no duplicates.
    int childCount = buildLocalChildrenIsAChild32();
    // Searches as early in 'finish' stage as possible
    doSearches();
    // Children
    for (int i=0; i<childCount; i++) {
      IsAChildJavaImplementation_2 child = isAChild32LocalChildren_[i];
      child.buildPrimary(packageAccessBase);
    }
    // Searches as late in 'finish' stage as possible
    doSearches();
    // Searches so references usable soon
    // No refs for Fixed path elements
    doSearches();
  }

  public final void finishPrimary() {
    finishElementSet();
    // Children
    int childCount = isAChild32LocalChildCount_;
    // This reads the count as it stands. If the children were never built, the count is still -1,
    // the loop does not run, and no children are finished.
    for (int i=0; i<childCount; i++) {
      IsAChildJavaImplementation_2 child = isAChild32LocalChildren_[i];
      child.finishPrimary();
    }
  }

  // Bones element implementation

  public final void buildElementSet(BPackage packageAccess) {
  }

  // Bones element implementation

  public final void finishElementSet() {
  }

  public final BMethod getGetChildGlobalMethodReference() {
    return getChildGlobalMethodReference_;
  }

  public final void setGetChildGlobalMethodReference(BMethod value) {
    getChildGlobalMethodReference_ = value;
  }

  // Relationships
  // Parent mixin element relationship

  public final void setParent(ChildElementJavaImplementation parent) {
    parent_ = parent;
  }

  // Children (IsAChild) relationship built
  // to INDIRECTION 32 FIXED CHILDREN

  public final int buildLocalChildrenIsAChild32() {
    // If it is not done yet !
    if (isAChild32LocalChildCount_ < 0) {
      // setParent must have run first, or parent_ is null here. Local child i is paired with base
      // child i, so the base array must hold at least childCount entries.
      int childCount = parent_.childNodeValue_.isAChild3ChildCount_;
      IsAChildJavaImplementation[] baseChildren = parent_.childNodeValue_.isAChild3Children_;
      isAChild32LocalChildren_ = new IsAChildJavaImplementation_2[childCount];
      isAChild32LocalChildCount_ = childCount;
      for (int i=0; i<childCount; i++) {
        // Every child gets record index 0, whatever its position.
        IsAChildJavaImplementation_2 child = new IsAChildJavaImplementation_2(base_, doOutput_, 0);
        isAChild32LocalChildren_[i] = child;
        // Virtual (child) link
        child.setLinks(this, baseChildren[i]);
      }
    }
    // On repeat calls this returns the cached count. Zero means built with no children, which is a
    // different state from -1.
    return isAChild32LocalChildCount_;
  }

  public final IsAChildJavaImplementation_2[] getIsAChildBuiltLocalRefChildren32() {
    return isAChild32LocalChildren_;
  }

}
