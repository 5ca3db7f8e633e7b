/*
 * Walks each res dir in argument order, then its values and values-* subdirectories and their XML
 * files in sorted order, so the first definition of an attr name that it meets wins. seen holds
 * names defined in files already processed. local holds the names defined in the current file and
 * joins seen only once that file is done. Each file is parsed to a DOM, edited, and written back
 * in place only when something in it changed.
 */
import java.io.File;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * aapt v1 rejects a second definition of an attr that has enum/flag values (even an identical one),
 * which happens when support-library and AndroidX AARs are linked together. Gradle's resource merger
 * would keep one; this does the same: given res dirs in priority order, every later definition
 * (format= or enum/flag children) of an attr already defined is turned into a plain reference
 * inside declare-styleable, or dropped at top level. Files are rewritten in place.
 * It also writes the <id name="x"/> form of newer AARs as <item type="id" name="x"/>, which aapt v1 reads.
 * usage: java DedupeAttrs.java resDir...
 */
public class DedupeAttrs {
  public static void main(String[] args) throws Exception {
    Set<String> seen = new HashSet<>();
    // changed counts only neutralised duplicates; id renames and stripped android: formats mark a
    // file dirty but are not counted.
    int changed = 0;
    var dbf = DocumentBuilderFactory.newInstance();
    var tf = TransformerFactory.newInstance();
    for (String dir : args) {
      File[] subs = new File(dir).listFiles((d, n) -> n.equals("values") || n.startsWith("values-"));
      if (subs == null) continue;
      // Sorting by path puts values before any values-* sibling, so a definition in values-v21 of
      // the same dir is treated as a later duplicate of one in values.
      Arrays.sort(subs);
      for (File sub : subs) {
        File[] xmls = sub.listFiles((d, n) -> n.endsWith(".xml"));
        if (xmls == null) continue;
        Arrays.sort(xmls);
        for (File f : xmls) {
          Document doc = dbf.newDocumentBuilder().parse(f);
          boolean dirty = false;
          // getElementsByTagName returns a live list that renaming or removing nodes would shift,
          // so toList copies it first.
          for (Element e : toList(doc.getElementsByTagName("id"))) {
            if (e.getParentNode() != doc.getDocumentElement()) continue;
            Element item = (Element) doc.renameNode(e, null, "item");
            item.setAttribute("type", "id");
            dirty = true;
          }
          // Because seen grows only after the whole file, a name defined twice in one file is left
          // alone; only definitions in later files are changed.
          Set<String> local = new HashSet<>();
          NodeList attrs = doc.getElementsByTagName("attr");
          for (Element a : toList(attrs)) {
            String name = a.getAttribute("name");
            if (name.startsWith("android:") && a.hasAttribute("format")) {
              a.removeAttribute("format"); // the framework's own attr: aapt v1 takes no format for it
              dirty = true;
            }
            if (name.isEmpty() || name.startsWith("android:")) continue;
            // An attr with neither format nor element children is a plain reference: it is not
            // changed and does not claim the name for later files.
            boolean defines = a.hasAttribute("format") || hasElementChild(a);
            if (!defines) continue;
            // Example: the first res dir defines attr x with a format, and a later file defines x
            // with enum children inside declare-styleable, so the later one becomes a bare attr
            // named x.
            if (seen.contains(name) && !local.contains(name)) {
              if ("declare-styleable".equals(((Element) a.getParentNode()).getTagName())) {
                a.removeAttribute("format");
                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              } else {
                a.getParentNode().removeChild(a);
              }
              dirty = true;
              changed++;
            } else {
              local.add(name);
            }
          }
          seen.addAll(local);
          if (dirty) {
            var t = tf.newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            t.transform(new DOMSource(doc), new StreamResult(f));
          }
        }
      }
    }
    System.out.println("DedupeAttrs: " + changed + " duplicate attr definitions neutralised");
  }

  static boolean hasElementChild(Element e) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE) return true;
    return false;
  }

  static List<Element> toList(NodeList nl) {
    List<Element> out = new ArrayList<>();
    for (int i = 0; i < nl.getLength(); i++) out.add((Element) nl.item(i));
    return out;
  }
}
