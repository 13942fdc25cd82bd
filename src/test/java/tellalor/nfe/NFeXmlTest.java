/*
 * Checks the XStream mapping of the NF-e beans in both directions. The first test builds one note
 * with a duplicate under cobr and a volume under transp, then adds it twice to an enviNFe batch.
 * It serializes the batch with enviNFe's annotations and parses the result with DOM to check tag
 * names, attributes, nesting and that the note appears once. The second test reads a fixed
 * retConsReciNFe answer with one protNFe and checks its fields through the getters, all as
 * strings.
 */
package tellalor.nfe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import com.thoughtworks.xstream.XStream;

import tellalor.nfe.infnef.cobr.cobr;
import tellalor.nfe.infnef.cobr.dup;
import tellalor.nfe.infnef.transp.transp;
import tellalor.nfe.infnef.transp.vol;
import tellalor.nfe.ws.nfeRetRecepcao.protNFe;
import tellalor.nfe.ws.nfeRetRecepcao.retConsReciNFe;

/** The NF-e beans written to and read from XML with XStream. */
class NFeXmlTest {

    @Test
    void escreveLoteComUmaNFe() throws Exception {
        // infNFe is a class nested in NFe; its versao and Id come back as attributes of the infNFe
        // element.
        NFe.infNFe inf = new NFe.infNFe();
        inf.setVersao("4.00");
        inf.setId("NFe35240111222333000181550010000000011000000010");
        dup d = new dup();
        d.setnDup("001");
        d.setvDup("150.00");
        // cobr is set empty and then filled through the getter, so the getter must return the very
        // object set here.
        inf.setCobr(new cobr());
        inf.getCobr().addDup(d);
        vol v = new vol();
        v.setqVol("2");
        // The constructor argument "9" is what the modFrete assertion below expects inside transp.
        inf.setTransp(new transp("9"));
        inf.getTransp().addVol(v);
        NFe nfe = new NFe();
        nfe.setInfNFe(inf);
        // The two arguments come back as the root's versao attribute and the idLote element, as
        // asserted below.
        enviNFe lote = new enviNFe("4.00", "1");
        lote.addNFe(nfe);
        lote.addNFe(nfe); // same Id: kept once

        // No type permissions are set because this test only writes; XStream's type checks apply
        // when reading, as in the second test.
        XStream xs = new XStream();
        xs.processAnnotations(enviNFe.class);
        // The factory's default builder is not namespace aware, so xmlns is read as an ordinary
        // attribute and tags are matched by their plain names.
        Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xs.toXML(lote).getBytes(StandardCharsets.UTF_8)))
                .getDocumentElement();

        assertEquals("enviNFe", raiz.getTagName());
        assertEquals("4.00", raiz.getAttribute("versao"));
        assertEquals("http://www.portalfiscal.inf.br/nfe", raiz.getAttribute("xmlns"));
        assertEquals("1", raiz.getElementsByTagName("idLote").item(0).getTextContent());
        assertEquals(1, raiz.getElementsByTagName("NFe").getLength());
        Element infNFe = (Element) raiz.getElementsByTagName("infNFe").item(0);
        assertEquals(inf.getId(), infNFe.getAttribute("Id"));
        assertEquals("4.00", infNFe.getAttribute("versao"));
        Element transpEl = (Element) infNFe.getElementsByTagName("transp").item(0);
        // getElementsByTagName searches all descendants, so this parent check is what proves
        // transp sits directly under infNFe.
        assertEquals("infNFe", transpEl.getParentNode().getNodeName());
        assertEquals("9", transpEl.getElementsByTagName("modFrete").item(0).getTextContent());
        assertEquals(1, transpEl.getElementsByTagName("vol").getLength());
        Element volEl = (Element) transpEl.getElementsByTagName("vol").item(0);
        // The same parent check puts vol directly under transp.
        assertEquals("transp", volEl.getParentNode().getNodeName());
        assertEquals("2", volEl.getElementsByTagName("qVol").item(0).getTextContent());
        assertEquals(1, infNFe.getElementsByTagName("dup").getLength());
        Element dupEl = (Element) infNFe.getElementsByTagName("dup").item(0);
        // This parent check puts dup under cobr and not straight under infNFe.
        assertEquals("cobr", dupEl.getParentNode().getNodeName());
        assertEquals("001", dupEl.getElementsByTagName("nDup").item(0).getTextContent());
        assertEquals("150.00", dupEl.getElementsByTagName("vDup").item(0).getTextContent());
    }

    @Test
    void leRetornoDoLoteComProtocolo() {
        String xml = "<retConsReciNFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"4.00\">"
                + "<tpAmb>2</tpAmb><nRec>351000000000001</nRec><cStat>104</cStat><xMotivo>Lote processado</xMotivo>"
                + "<cUF>35</cUF><dhRecbto>2024-01-10T10:00:00-03:00</dhRecbto>"
                + "<protNFe versao=\"4.00\"><infProt Id=\"ID135240000000001\"><tpAmb>2</tpAmb>"
                + "<chNFe>35240111222333000181550010000000011000000010</chNFe><nProt>135240000000001</nProt>"
                + "<cStat>100</cStat><xMotivo>Autorizado o uso da NF-e</xMotivo></infProt></protNFe>"
                + "</retConsReciNFe>";
        XStream xs = new XStream();
        xs.processAnnotations(retConsReciNFe.class);
        // The ** wildcard also covers subpackages, which the protNFe and retConsReciNFe classes
        // under tellalor.nfe.ws need in order to be read.
        xs.allowTypesByWildcard(new String[] {"tellalor.nfe.**"});

        retConsReciNFe ret = (retConsReciNFe) xs.fromXML(xml);

        assertEquals("4.00", ret.getVersao());
        assertEquals("104", ret.getcStat());
        assertEquals("351000000000001", ret.getnRec());
        // protNFe is read into an array, and the single element in the input gives length 1.
        assertEquals(1, ret.getProtNFe().length);
        protNFe prot = ret.getProtNFe()[0];
        assertEquals("4.00", prot.getVersao());
        // The infProt Id attribute is read into the bean just as protNFe's versao attribute is.
        assertEquals("ID135240000000001", prot.getInfProt().getId());
        assertEquals("35240111222333000181550010000000011000000010", prot.getInfProt().getChNFe());
        assertEquals("135240000000001", prot.getInfProt().getnProt());
        assertEquals("100", prot.getInfProt().getcStat());
    }
}
