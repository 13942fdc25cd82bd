// Stand-in for signature.Signature, the XML-DSig <Signature> element type of the NF-e documents.
// The callers only hold and pass it along, so it has no members.
package signature;

public class Signature {
}
