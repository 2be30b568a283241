/*
 * Links a flat list of CameraOrNode items into a tree and flattens it back for display.
 * getNodeRelationship fills the children and parent fields in place, and getRootNodes picks the
 * items reporting isRoot. addNode walks one root depth first into a shared result list, and
 * filterVisibleNode keeps roots and items whose parent is expanded. The later steps read those
 * links, so getNodeRelationship must run first on the same objects.
 */
package cn.sytavia.eyes.utils;

import cn.sytavia.eyes.bean.entity.CameraOrNode;

import java.util.ArrayList;
import java.util.List;

public class TreeUtil {

    /**
     * 建立节点之间的父子关系（包括摄像头与所属节点）
     */
    public static List<CameraOrNode> getNodeRelationship(List<CameraOrNode> datas) {
        // Each pair is compared once, with j after i, so n items take n*(n-1)/2 checks, and a link
        // forms whichever of the two comes first in the list.
        for (int i = 0; i < datas.size(); i++) {
            CameraOrNode n = datas.get(i);
            for (int j = i + 1; j < datas.size(); j++) {
                CameraOrNode m = datas.get(j);
                if (m.isCamera() || n.isCamera()) {
                    if (m.isCamera() && n.isCamera()) {
                    } else if (m.isCamera()) {
                        // A camera goes under the node with the same node id, not the node's
                        // parent id. Two cameras are never linked to each other.
                        if (m.getNodeId().equals(n.getNodeId())) {
                            n.getChildren().add(m);
                            m.setParent(n);
                        }
                    } else {
                        if (n.getNodeId().equals(m.getNodeId())) {
                            m.getChildren().add(n);
                            n.setParent(m);
                        }
                    }
                } else {
                    // An item that matches several candidates joins each one's children, and its
                    // parent ends up as the last match in list order.
                    if (m.getParentId().equals(n.getNodeId())) {
                        n.getChildren().add(m);
                        m.setParent(n);
                    } else if (m.getNodeId().equals(n.getParentId())) {
                        m.getChildren().add(n);
                        n.setParent(m);
                    }
                }

            }
        }

        return datas;
    }

    /**
     * 获取所有根节点
     */
    public static List<CameraOrNode> getRootNodes(List<CameraOrNode> nodes) {
        List<CameraOrNode> root = new ArrayList<CameraOrNode>();
        for (CameraOrNode node : nodes) {
            if (node.isRoot()) {
                root.add(node);
            }
        }
        return root;
    }

    /**
     * 把设置完父子节点的List 按照 默认展开层数,转换成你想要展示部分的List
     *
     * @param result           最终
     * @param node
     * @param defaultExpandLvl 默认展开层数
     * @param currentLevel     现在是第几层
     */
    public static void addNode(List<CameraOrNode> result, CameraOrNode node,
                               int defaultExpandLvl, int currentLevel) {
        result.add(node);
        // With defaultExpandLvl 1 and a root passed at level 1, the root is expanded but its level
        // 2 children are not. Deeper nodes keep whatever expand flag they already had.
        if (defaultExpandLvl >= currentLevel) {
            node.setExpand(true);
        }
        if (node.isLeaf())
            return;

        for (int i = 0; i < node.getChildren().size(); i++) {
            addNode(result, node.getChildren().get(i), defaultExpandLvl,
                    currentLevel + 1);
        }

    }

    /**
     * 过滤出所有可见的节点
     */
    public static List<CameraOrNode> filterVisibleNode(List<CameraOrNode> nodes) {
        List<CameraOrNode> result = new ArrayList<CameraOrNode>();
        for (CameraOrNode node : nodes) {
            // 如果为跟节点，或者上层目录为展开状态
            if (node.isRoot() || node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }
}
