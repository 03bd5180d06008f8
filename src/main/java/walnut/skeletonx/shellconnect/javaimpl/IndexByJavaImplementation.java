package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

// Builder specific mixin implementation for path [ROOT, ShellInt, NodeDef, ChildElement, Multi, IndexBy]
public final class IndexByJavaImplementation
implements ShellIntTargetBase.IndexByTargetInterface8 {

  public String fULL_NAME_ = "ROOT:ShellInt:NodeDef:ChildElement:Multi:IndexBy";

  public ShellIntMainJavaBuilder base_;
  public boolean doOutput_;
  // Self reference
  public IndexByJavaImplementation thisHack_;

  public int myRecordIndex_;

  // Parent mixin element
  public MultiJavaImplementation parent_;
  // Primitive property value of implementation ! (NOT model property value)
  public String indexNameValue_;

  /**
   * The index name is the only model value held here, and getIndexNameStringValue returns it
   * unchanged, including null. The parent is linked separately through setParent.
   */
  public IndexByJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, String indexNameValue) {
    myRecordIndex_ = myRecordIndex;
    base_ = base;
    doOutput_ = doOutput;
    thisHack_ = this;
    indexNameValue_ = indexNameValue;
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
    // This element has no children and both element-set methods are empty, so buildPrimary only
    // runs the search passes.
    final BPackage packageAccess = packageAccessBase;
    // Searches so declarations usable soon
    doSearches();
    buildElementSet(packageAccess);
    // Searches as early in 'finish' stage as possible
    doSearches();
    // Searches so references usable soon
    // No refs for IndexBy path elements
    doSearches();
  }

  /**
   * Only this element is finished. There are no children to walk.
   */
  public final void finishPrimary() {
    finishElementSet();
  }

  // Bones element implementation

  public final void buildElementSet(BPackage packageAccess) {
  }

  // Bones element implementation

  public final void finishElementSet() {
  }

  // Relationships
  // Parent mixin element relationship

  public final void setParent(MultiJavaImplementation parent) {
    parent_ = parent;
  }

  // Implementation Custom method(s)

  public final String getIndexNameStringValue() {
    return indexNameValue_;
  }

}
