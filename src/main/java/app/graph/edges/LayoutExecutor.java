/*
 * Runs a layouter on the nodes of a document and hands the places it computes to the document.
 */
package app.graph.edges;

import graph.layout.SettingsLayouter;

/**
 * Lays out a document with a given layouter.
 */
class LayoutExecutor {

    /**
     * Whether the layout is to be shown animated; there is no display here, so it is only kept.
     */
    private boolean animated;

    void setAnimated(boolean animated) {
        this.animated = animated;
    }

    /**
     * Places the nodes of the document with the layouter.
     */
    void execute(GraphDocument document, SettingsLayouter layouter) {
        document.setPlaces(layouter.doLayout(document.getNodes()));
    }
}
