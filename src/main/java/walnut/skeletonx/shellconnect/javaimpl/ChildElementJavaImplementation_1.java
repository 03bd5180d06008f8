/*
 * Mirrors one child-element description, its global peer, inside a node build: it emits a name
 * test into the parent's code and drives local wrappers for the peer's Inline, Fixed and Multi
 * children. buildPrimary creates each kind of child array in turn, Inline then Fixed then Multi,
 * and runs buildPrimary on each child as soon as its kind is created. finishPrimary then writes
 * the if block into the parent's linkedCode6_ and runs finishPrimary on every child. setLinks has
 * to run before either pass, because the child builders read globalPeer_ and finishElementSet
 * reads parent_.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.IfBlock;

/**
 * Class for the XML element
 */
public final class ChildElementJavaImplementation_1
{

public String fULL_NAME_ = "[Dual indirection]$node:ChildElement";
public ShellIntMainJavaBuilder base_;
public boolean doOutput_;
/**
 * Always this; it is handed to each child through setLinks, so every child's parent is this
 * wrapper.
 */
public ChildElementJavaImplementation_1 thisHack_;
public int myRecordIndex_;

/**
 * Child counts start at -1, meaning not yet built, so each buildLocalChildren method creates its
 * array only on the first call. The two linked code blocks start empty, and finishElementSet later
 * places them in the if body.
 */
public ChildElementJavaImplementation_1(ShellIntMainJavaBuilder base,boolean doOutput,int myRecordIndex)
{ myRecordIndex_ 				= myRecordIndex;
  base_         				= base;
  doOutput_     				= doOutput;
  thisHack_     				= this;

  inline23LocalChildCount_      = -1;
  fixed24LocalChildCount_       = -1;
  multi25LocalChildCount_       = -1;

  linkedCode0_ = new BCodeBlock();
  linkedCode1_ = new BCodeBlock();
  }

public final ShellIntMainJavaBuilder getBuilderBase()
{ return this.base_;
}



public final void setup() 
{ 
}

public final void doSearches() 
{ 
}

public final void buildPrimary(BPackage packageAccessBase)
{ BPackage packageAccess = packageAccessBase ;
  doSearches();
  buildElementSet(packageAccess);

  // Build the Inline children, then their primaries
  int childC1 = buildLocalChildrenInline23();
  doSearches();
  for(int i=0;i<childC1;i++)
    { InlineJavaImplementation_1 child = inline23LocalChildren_[i];
      child.buildPrimary(packageAccessBase);
      }

  // Build the Fixed children, then their primaries
  int childC2 = buildLocalChildrenFixed24();
  doSearches();
  for(int i=0;i<childC2;i++)
    { FixedJavaImplementation_1 child = fixed24LocalChildren_[i];
      child.buildPrimary(packageAccessBase);
      }

  // Build the Multi children, then their primaries
  int childC3 = buildLocalChildrenMulti25();
  doSearches();
  for(int i=0;i<childC3;i++)
    { MultiJavaImplementation_1 child = multi25LocalChildren_[i];
      child.buildPrimary(packageAccessBase);
      }

  doSearches();

  // Members
  doSearches();
  }

/**
 * If buildPrimary never ran, all three counts are still -1, so the child loops do nothing and only
 * the if block is emitted.
 */
public final void finishPrimary()
{ finishElementSet();

  // Children
  int childC1 = inline23LocalChildCount_;
  for(int i1=0;i1<childC1;i1++)
  { InlineJavaImplementation_1 child = inline23LocalChildren_[i1];
    child.finishPrimary();
    }

  int childC2 = fixed24LocalChildCount_;
  for(int i2=0;i2<childC2;i2++)
  { FixedJavaImplementation_1 child = fixed24LocalChildren_[i2];
    child.finishPrimary();
    }

  int childC3 = multi25LocalChildCount_;
  for(int i3=0;i3<childC3;i3++)
  { MultiJavaImplementation_1 child = multi25LocalChildren_[i3];
    child.finishPrimary();
    }
  }
public final void buildElementSet(BPackage packageAccess)
{ 
 }
// Wraps the linked code in: if(name.equals(childTag)) { ... }
public final void finishElementSet()
{ BCodeBlock localCode = parent_.linkedCode6_ ;
  // The conditional is assembled left to right: the parent's name parameter, a chained call to
  // equals, and one string argument holding the peer's childTagValue_, giving name.equals("tag").
  IfBlock conditionIf = localCode.ifBlock();
  BExpression conditionIfExpression0 = conditionIf.getConditional();
  conditionIfExpression0 .variable(parent_.name6ParameterVariable_);
  conditionIfExpression0 .chain();
  ArgumentSet conditionIfExpression0Exec = conditionIfExpression0 .externalMethodCall("equals");
  BExpression conditionIfExpression0Exec_Argument_0 = conditionIfExpression0Exec.addNewArgument();
  conditionIfExpression0Exec_Argument_0.primitiveString(globalPeer_.childTagValue_);

  // linkedCode0_ is inserted before linkedCode1_, so code placed in the first block comes first
  // inside the if.
  BCodeBlock conditionIfTrueCodeBlock = conditionIf.getTrueCode();
  conditionIfTrueCodeBlock.insertCode(linkedCode0_ );
  conditionIfTrueCodeBlock.insertCode(linkedCode1_ );
  }


public NodeBuildJavaImplementation parent_;
public ChildElementJavaImplementation globalPeer_;
/**
 * Stores the parent, whose linkedCode6_ and name parameter finishElementSet uses, and the peer,
 * whose child lists and tag drive the build.
 */
public final void setLinks(NodeBuildJavaImplementation parent,ChildElementJavaImplementation globalPeer)
{ parent_ = parent;
  globalPeer_ = globalPeer;
  }



public InlineJavaImplementation_1[] inline23LocalChildren_;
public int inline23LocalChildCount_;
/**
 * Creates one InlineJavaImplementation_1 per entry of the peer's inline list, each with record
 * index 0, this wrapper as parent and the matching peer child. For example, a peer count of 3
 * gives an array of 3 and a count of 3; a second call sees 3, skips creation and returns 3. A peer
 * count of 0 sets the count to 0, which also stops any rebuild.
 */
public final int buildLocalChildrenInline23()
{ if(inline23LocalChildCount_<0)
    { int childCount = globalPeer_.inline5ChildCount_;
      InlineJavaImplementation[] globalPeerChildren = globalPeer_.inline5Children_;

      InlineJavaImplementation_1[] localChildren = new InlineJavaImplementation_1[childCount];
      inline23LocalChildren_ = localChildren;
      inline23LocalChildCount_ = childCount;
      for(int i=0;i<childCount;i++)
        { InlineJavaImplementation_1 newChild = new InlineJavaImplementation_1(base_,doOutput_,0);
          localChildren[i] = newChild;
          newChild.setLinks(thisHack_,globalPeerChildren[i]);
          } 
      }

    return inline23LocalChildCount_ ;
  }
public FixedJavaImplementation_1[] fixed24LocalChildren_;
public int fixed24LocalChildCount_;
/**
 * Same lazy build as the Inline case, driven by the peer's fixed list and count.
 */
public final int buildLocalChildrenFixed24()
{ if(fixed24LocalChildCount_<0)
    { int childCount = globalPeer_.fixed6ChildCount_;
      FixedJavaImplementation[] globalPeerChildren = globalPeer_.fixed6Children_;

      FixedJavaImplementation_1[] localChildren = new FixedJavaImplementation_1[childCount];
      fixed24LocalChildren_ = localChildren;
      fixed24LocalChildCount_ = childCount;
      for(int i=0;i<childCount;i++)
        { FixedJavaImplementation_1 newChild = new FixedJavaImplementation_1(base_,doOutput_,0);
          localChildren[i] = newChild;
          newChild.setLinks(thisHack_,globalPeerChildren[i]);
          }
      }

    return fixed24LocalChildCount_ ;
  }
public MultiJavaImplementation_1[] multi25LocalChildren_;
public int multi25LocalChildCount_;
/**
 * Same lazy build as the Inline case, driven by the peer's multi list and count.
 */
public final int buildLocalChildrenMulti25()
{ if(multi25LocalChildCount_<0)
    { int childCount = globalPeer_.multi7ChildCount_;
      MultiJavaImplementation[] globalPeerChildren = globalPeer_.multi7Children_;

      MultiJavaImplementation_1[] localChildren = new MultiJavaImplementation_1[childCount];
      multi25LocalChildren_ = localChildren;
      multi25LocalChildCount_ = childCount;
      for(int i=0;i<childCount;i++)
        { MultiJavaImplementation_1 newChild = new MultiJavaImplementation_1(base_,doOutput_,0);
          localChildren[i] = newChild;
          newChild.setLinks(thisHack_,globalPeerChildren[i]);
          }
      }

    return multi25LocalChildCount_ ;
  }


/**
 * Both blocks are created empty in the constructor and are inserted, in this order, into the true
 * branch of the name test.
 */
public BCodeBlock linkedCode0_;
public BCodeBlock linkedCode1_;
// public access to Inline children built by Java code
public final InlineJavaImplementation_1[] getInlineBuiltLocalRefChildren23()
{ return inline23LocalChildren_;
  }
// public access to Fixed children built by Java code
public final FixedJavaImplementation_1[] getFixedBuiltLocalRefChildren24()
{ return fixed24LocalChildren_;
  }
// public access to Multi children built by Java code
public final MultiJavaImplementation_1[] getMultiBuiltLocalRefChildren25()
{ return multi25LocalChildren_;
  }
}
