/*
 * Checks the JSON data in src/main/res/raw and the PNG art in drawable-nodpi against the links the
 * game depends on. setUp parses each file with Gson into its model type. It then walks the
 * scaffold tree once to fill three sets: every part id, every income resource and the leaf ids.
 * The tests cross-check these sets and arrays: ids named by constructions and the draw order must
 * be leaves, costs and incomes must use listed resources, gear ids must not clash, and each
 * derived image name must exist as a file.
 */
package com.dorvira.idlecastle;

import com.dorvira.idlecastle.model.ClickableArea;
import com.dorvira.idlecastle.model.GearGroupModel;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.model.MissionModel;
import com.dorvira.idlecastle.model.StatModel;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.ScaffoldTreeModel;
import com.dorvira.idlesystem.logic.domain.TreeSchemaModel;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;
import com.dorvira.idlesystem.logic.domain.construction.Requirement;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Checks the raw data files against the rules the code relies on, and the art they name.
 */
public class DataFilesTest {

    /**
     * Relative paths resolve against the working directory, so these tests find the files only
     * when run from the module's own directory.
     */
    private static final File RAW = new File("src/main/res/raw");
    private static final File ART = new File("src/main/res/drawable-nodpi");

    private ScaffoldTreeModel scaffold;
    private String[] initial;
    private ConstructionSchema[] constructions;
    private GearGroupModel[] gear;
    private MissionModel[] missions;
    private String[] drawOrder;
    private ClickableArea[] clickables;
    private final Set<String> parts = new HashSet<>();
    private final Set<String> leaves = new HashSet<>();
    private final Set<String> incomes = new HashSet<>();

    /**
     * Opens <name>.json in the raw folder as UTF-8 and lets Gson map it onto the given type; a
     * missing file throws IOException and fails setUp.
     */
    private static <T> T read(String name, Class<T> type) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(RAW, name + ".json").toPath(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    /**
     * Depth-first walk. A part whose subParts is null counts as a leaf; one with any subParts
     * array, even an empty one, is recursed into instead.
     */
    private void collect(TreeSchemaModel[] elements) {
        for (TreeSchemaModel element : elements) {
            parts.add(element.resourceSet);
            if (element.incomeResourceSet != null) incomes.add(element.incomeResourceSet);
            if (element.subParts == null) leaves.add(element.resourceSet);
            else collect(element.subParts);
        }
    }

    private List<GearModel> allGear() {
        List<GearModel> result = new ArrayList<>();
        for (GearGroupModel group : gear) result.addAll(Arrays.asList(group.elements));
        return result;
    }

    /**
     * collect must run after the scaffold is read. JUnit builds a new instance for each test, so
     * the three sets start empty every time.
     */
    @Before
    public void setUp() throws IOException {
        scaffold = read("universescaffold", ScaffoldTreeModel.class);
        initial = read("initialconstructions", String[].class);
        constructions = read("constructions", ConstructionSchema[].class);
        gear = read("weaponry", GearGroupModel[].class);
        missions = read("missions", MissionModel[].class);
        drawOrder = read("draworder", String[].class);
        clickables = read("clickable", ClickableArea[].class);
        collect(scaffold.elements);
    }

    @Test
    public void everyFileParsesIntoItsType() {
        assertFalse(leaves.isEmpty());
        // Each parsed array must hold at least one element.
        for (Object[] array : new Object[][]{initial, constructions, gear, missions, drawOrder, clickables}) {
            assertTrue(array.length > 0);
        }
        assertTrue(missions.length >= 3);
        for (MissionModel mission : missions) assertTrue(mission.title != null && mission.health > 0);
    }

    @Test
    public void goldComesFirstAndEveryResourceIsListed() {
        // Gathers every resource used anywhere: incomes plus the cost keys of all constructions
        // and all gear.
        Set<String> used = new HashSet<>(incomes);
        for (ConstructionSchema schema : constructions) used.addAll(schema.cost.keySet());
        for (GearModel model : allGear()) used.addAll(model.cost.keySet());
        assertEquals("gold", scaffold.resources[0]);
        assertTrue(Arrays.asList(scaffold.resources).containsAll(used));
    }

    @Test
    public void everyNamedIdIsALeafOfTheScaffold() {
        Set<String> named = new HashSet<>(Arrays.asList(initial));
        named.addAll(Arrays.asList(drawOrder));
        for (ConstructionSchema schema : constructions) {
            named.add(schema.resultResourceSet);
            for (Requirement requirement : schema.requirements) named.add(requirement.resourceSet);
        }
        // Removing the leaves and comparing with an empty set makes a failure print exactly the
        // ids that are not leaves.
        named.removeAll(leaves);
        assertEquals(new HashSet<String>(), named);
    }

    @Test
    public void gearIdsAreUniqueAndCostNoZero() {
        // Part and resource ids are seeded first, so add returns false on any clash. A gear id
        // must therefore differ from those and from other gear, and the failing id is the message.
        Set<String> ids = new HashSet<>(parts);
        ids.addAll(Arrays.asList(scaffold.resources));
        for (GearModel model : allGear()) {
            assertTrue(model.resourceSet, ids.add(model.resourceSet));
            assertFalse(model.cost.isEmpty());
            // Each cost entry must be non-zero, not just present.
            for (String resource : model.cost.keySet()) assertFalse(model.cost.get(resource).isZero());
        }
    }

    @Test
    public void everyDrawableTheDataNamesExists() {
        Set<String> names = new HashSet<>(Arrays.asList("transparent", "locked", "locked_inactive",
                "cottage_map_medium", "cottage_map_big", "cottage_map_huge"));
        // Each part needs a normal and an _inactive image, each resource a plain and a _stack one,
        // and each draw-order id a _map one.
        for (String part : parts) names.addAll(Arrays.asList(part, part + "_inactive"));
        for (String resource : scaffold.resources) names.addAll(Arrays.asList(resource, resource + "_stack"));
        for (GearModel model : allGear()) {
            names.add(model.resourceSet);
            for (StatModel stat : model.stats) names.add(stat.statistic);
        }
        for (String id : drawOrder) names.add(id + "_map");
        for (String name : names) assertTrue(name, new File(ART, name + ".png").isFile());
    }

    @Test
    public void everyClickableColourIsInTheHotspotImage() throws IOException {
        BufferedImage image = ImageIO.read(new File(ART, "castle_hotspots.png"));
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) colours.add(image.getRGB(x, y));
        }
        for (ClickableArea area : clickables) {
            // The area string is parsed as hex after its first character. getRGB returns ARGB
            // values, so the colour gets an opaque alpha byte to match the image's pixels.
            assertTrue(area.name, colours.contains(0xFF000000 | Integer.parseInt(area.area.substring(1), 16)));
        }
    }
}
