/*
 * Builds the top-level node. The constructor records the owner index and allocates linkedCode0_,
 * and setup resolves that index to a NodeDefJavaImplementation through
 * base_.getDirectNodeDefBlock1. buildPrimary creates a NodeBuildJavaImplementation for the node
 * and builds that child into the package's base child, and finishPrimary then finishes the child.
 * Calls must come in the order setParent and setup, then buildPrimary, then finishPrimary, because
 * the child is constructed from nodeValue_ and parent_, and finishing dereferences the child
 * created during the build.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

// Generated from ShellInt$TopLevelNode in ShellInt target for Java
final public class TopLevelNodeJavaImplementation
        implements ShellIntTargetBase.TopLevelNodeTargetInterface9
    {
        public ShellIntMainJavaBuilder base_;
           public boolean doOutput_;
            public TopLevelNodeJavaImplementation thisHack_;
       public int  myRecordIndex_;
        public BCodeBlock  linkedCode0_;
        
        public NodeBuildJavaImplementation  nodeBuild0MacroVariable_;
        
        public ShellIntJavaImplementation  parent_;
        
        public NodeDefJavaImplementation  nodeValue_;
        /**
         * The index arrives as ownerIndex at construction, and setup turns it into nodeValue_.
         */
        public int  nodeRecordIndex_;
        
        public TopLevelNodeJavaImplementation (ShellIntMainJavaBuilder base, boolean doOutput, int recordIndex, int ownerIndex) {
            // Copy the base values to local state fields
            myRecordIndex_ = recordIndex;
            base_ = base;
            doOutput_ = doOutput;
            
            // Hack to fake out Bones
            thisHack_ = this;
            
            // Preset the owner index
            nodeRecordIndex_ = ownerIndex;
            
            // Linked code block cross-allocation
            linkedCode0_ = new BCodeBlock();
        }
        
        public final ShellIntMainJavaBuilder getBuilderBase () {
            return base_;
        }
        
        public final void setup () {
            ShellIntMainJavaBuilder hack = base_;
            
            // Fetch the general index in the global scope
            nodeValue_ =
                base_.getDirectNodeDefBlock1 (
                    nodeRecordIndex_);
        }
        
        public final void doSearches () {
            
        }
        
        public final void buildPrimary (BPackage parentHack) {
            BPackage current = parentHack ;

            // Build self
            // Do the searches for the parts
            doSearches();
            
            // Root object
            buildElementSet ( current );
            
            doSearches();
            
            // And then descend into children
            {
                // The child gets the nested package returned by getChild for base, with the same
                // output flag, rather than current itself.
                nodeBuild0MacroVariable_.buildPrimary ( current, current.getChild("base", doOutput_));
            }
            
            doSearches();

            doSearches();        
        }
        
        public final void finishPrimary () {
            finishElementSet();
        }
        
        public final void buildElementSet (BPackage current) {
            {
                // Record index 0 is passed to the child, together with the node definition
                // resolved in setup and the parent set through setParent; either may still be null
                // if those calls were skipped.
                nodeBuild0MacroVariable_ = new NodeBuildJavaImplementation (base_, doOutput_,
                        0, nodeValue_, parent_);
            }
            
        }
        
        public final void finishElementSet () {
            // Throws NullPointerException if buildPrimary has not run, since the child is only
            // created there.
            nodeBuild0MacroVariable_.finishPrimary();

        }
        
        
        public final void setParent (ShellIntJavaImplementation  parent) {
            parent_ = parent;
        }
        
        public final int getNodeRecordIndex () {
            return nodeRecordIndex_;
        }
        
        public final NodeDefJavaImplementation getNodeRecordValue () {
            return nodeValue_;
        }

        public String fULL_NAME_ = "ROOT:ShellInt:TopLevelNode";
        
    }
