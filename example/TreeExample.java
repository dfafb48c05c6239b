/*
 * The library's example: a small grouped graph with labels, shown in a GraphTree in a window.
 * Run it after a build with: java -cp target/classes example/TreeExample.java
 */
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import app.base.Node;
import app.graph.edges.GraphEditor;
import app.tree.GraphTree;
import app.tree.TreeContext;

/**
 * Builds two levels of labelled group nodes plus a top-level leaf, wraps the graph in a
 * TreeContext for a GraphTree, expands every row and shows the tree in a scrollable window.
 */
public class TreeExample {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                GraphEditor graph = new GraphEditor();
                // A null group places the node at the graph's top level; children go into fruit's
                // own group.
                Node fruit = graph.createGroupNode(null);
                graph.setLabel(fruit, "Fruit");
                graph.setLabel(graph.createNode(fruit.getGroup()), "Apple");
                graph.setLabel(graph.createNode(fruit.getGroup()), "Pear");
                Node berries = graph.createGroupNode(fruit.getGroup());
                graph.setLabel(berries, "Berries");
                graph.setLabel(graph.createNode(berries.getGroup()), "Cherry");
                graph.setLabel(graph.createNode(null), "Bread");

                GraphTree tree = new GraphTree(new TreeContext(graph));
                tree.setRootVisible(false);
                tree.setShowsRootHandles(true);
                // The row count is read again on each pass, so rows uncovered by an expansion,
                // such as Cherry under Berries, are expanded later in the same loop.
                for (int row = 0; row < tree.getRowCount(); ++row) {
                    tree.expandRow(row);
                }
                JFrame frame = new JFrame("GraphTree example");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.getContentPane().add(new JScrollPane(tree));
                frame.setSize(300, 300);
                frame.setVisible(true);
            }
        });
    }
}
